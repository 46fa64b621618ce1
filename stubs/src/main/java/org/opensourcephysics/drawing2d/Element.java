// Stand-in for the 2D drawing library's element: a box or line in world coordinates, drawn with Java2D.
package org.opensourcephysics.drawing2d;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.AffineTransform;
import java.awt.geom.Rectangle2D;

public abstract class Element {
  public double x, y, sizeX = 1, sizeY = 1, scaleX = 1, scaleY = 1;
  /** Rotation about (x, y), in radians. */
  public double transformation;
  /** Where (x, y) lies on the element: CENTERED, NORTH, SOUTH, WEST or EAST. */
  public String position = "CENTERED";
  public Color lineColor = Color.BLACK, fillColor = Color.BLUE;
  public float lineWidth = 1;
  public boolean drawingFill = true, visible = true;
  Group group;

  /** From the element's own coordinates to the world's, through the groups it is in. */
  public AffineTransform getTransform() {
    AffineTransform transform = group == null ? new AffineTransform() : group.getTransform();
    transform.translate(x, y);
    transform.rotate(transformation);
    return transform;
  }

  /** The element's box in its own coordinates, placed on (0, 0) by its position. */
  protected Rectangle2D box() {
    double width = sizeX * scaleX, height = sizeY * scaleY;
    switch (position) {
      case "NORTH": return new Rectangle2D.Double(-width / 2, -height, width, height);
      case "SOUTH": return new Rectangle2D.Double(-width / 2, 0, width, height);
      case "WEST": return new Rectangle2D.Double(0, -height / 2, width, height);
      case "EAST": return new Rectangle2D.Double(-width, -height / 2, width, height);
      default: return new Rectangle2D.Double(-width / 2, -height / 2, width, height);
    }
  }

  protected Shape localShape() { return box(); }

  /** The element's outline in world coordinates. */
  public Shape getShape() { return getTransform().createTransformedShape(localShape()); }

  public void draw(Graphics2D g, AffineTransform toPixels) {
    if (!visible) return;
    Shape shape = toPixels.createTransformedShape(getShape());
    if (drawingFill) {
      g.setColor(fillColor);
      g.fill(shape);
    }
    g.setColor(lineColor);
    g.setStroke(new BasicStroke(lineWidth));
    g.draw(shape);
  }
}
