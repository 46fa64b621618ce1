// Stand-in for the 2D drawing library's shape: a rectangle, ellipse or round rectangle filling its box.
package org.opensourcephysics.drawing2d;

import java.awt.Shape;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Rectangle2D;
import java.awt.geom.RoundRectangle2D;

public class ElementShape extends Element {
  /** RECTANGLE, ELLIPSE or ROUND_RECTANGLE. */
  public String style = "RECTANGLE";

  @Override
  protected Shape localShape() {
    Rectangle2D box = box();
    switch (style) {
      case "ELLIPSE": return new Ellipse2D.Double(box.getX(), box.getY(), box.getWidth(), box.getHeight());
      case "ROUND_RECTANGLE":
        return new RoundRectangle2D.Double(box.getX(), box.getY(), box.getWidth(), box.getHeight(), box.getWidth() / 3, box.getHeight() / 3);
      default: return box;
    }
  }
}
