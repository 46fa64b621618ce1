// Stand-in for the 2D drawing library's image: a picture that fills its box.
package org.opensourcephysics.drawing2d;

import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.geom.AffineTransform;
import java.awt.geom.Rectangle2D;

public class ElementImage extends Element {
  public Image image;

  @Override
  public void draw(Graphics2D g, AffineTransform toPixels) {
    if (!visible || image == null) return;
    Rectangle2D box = box();
    AffineTransform transform = new AffineTransform(toPixels);
    transform.concatenate(getTransform());
    // The picture's rows run down, the world's y up.
    transform.translate(box.getX(), box.getMaxY());
    transform.scale(box.getWidth() / image.getWidth(null), -box.getHeight() / image.getHeight(null));
    g.drawImage(image, transform, null);
  }
}
