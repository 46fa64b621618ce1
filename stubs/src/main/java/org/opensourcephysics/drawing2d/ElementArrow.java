// Stand-in for the 2D drawing library's arrow: a segment with a head at its end.
package org.opensourcephysics.drawing2d;

import java.awt.BasicStroke;
import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;
import java.awt.geom.Line2D;
import java.awt.geom.Path2D;

public class ElementArrow extends ElementSegment {
  @Override
  public void draw(Graphics2D g, AffineTransform toPixels) {
    if (!visible) return;
    Line2D line = (Line2D) localShape();
    AffineTransform transform = new AffineTransform(toPixels);
    transform.concatenate(getTransform());
    double[] ends = { 0, 0, line.getX2(), line.getY2() };
    transform.transform(ends, 0, ends, 0, 2);
    double dx = ends[2] - ends[0], dy = ends[3] - ends[1], length = Math.hypot(dx, dy);
    if (length == 0) return;
    // The head is drawn in pixels, three line widths long, and never longer than half the arrow.
    double head = Math.min(3 * lineWidth + 4, length / 2), ux = dx / length * head, uy = dy / length * head;
    Path2D.Double arrowHead = new Path2D.Double();
    arrowHead.moveTo(ends[2], ends[3]);
    arrowHead.lineTo(ends[2] - ux - uy / 2, ends[3] - uy + ux / 2);
    arrowHead.lineTo(ends[2] - ux + uy / 2, ends[3] - uy - ux / 2);
    arrowHead.closePath();
    g.setStroke(new BasicStroke(lineWidth));
    g.setColor(lineColor);
    g.draw(new Line2D.Double(ends[0], ends[1], ends[2] - ux, ends[3] - uy));
    if (drawingFill) {
      g.setColor(fillColor);
      g.fill(arrowHead);
    }
    g.setColor(lineColor);
    g.draw(arrowHead);
  }
}
