// Stand-in for the 2D drawing library's panel: draws its elements over a range of world coordinates, y up.
package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.geom.AffineTransform;

import javax.swing.JPanel;

public class DrawingPanel2D extends JPanel {
  public double minimumX = -1, maximumX = 1, minimumY = -1, maximumY = 1;
  /** Keeps one unit the same length on both axes. */
  public boolean square;
  private final Group elements = new Group();

  public DrawingPanel2D() { setBackground(Color.WHITE); }

  public void addElement(Element element) { elements.addElement(element); }

  /** From world coordinates to this panel's pixels: the range centred, y up. */
  public AffineTransform getPixelTransform() {
    double scaleX = getWidth() / (maximumX - minimumX), scaleY = getHeight() / (maximumY - minimumY);
    if (square) scaleX = scaleY = Math.min(scaleX, scaleY);
    AffineTransform transform = AffineTransform.getTranslateInstance(getWidth() / 2.0, getHeight() / 2.0);
    transform.scale(scaleX, -scaleY);
    transform.translate(-(minimumX + maximumX) / 2, -(minimumY + maximumY) / 2);
    return transform;
  }

  @Override
  protected void paintComponent(Graphics g) {
    super.paintComponent(g);
    Graphics2D g2 = (Graphics2D) g.create();
    g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    elements.draw(g2, getPixelTransform());
    g2.dispose();
  }
}
