// Stand-in for the 2D drawing library's segment: a line from (x, y) by (sizeX, sizeY).
package org.opensourcephysics.drawing2d;

import java.awt.Shape;
import java.awt.geom.Line2D;

public class ElementSegment extends Element {
  @Override
  protected Shape localShape() { return new Line2D.Double(0, 0, sizeX * scaleX, sizeY * scaleY); }
}
