// Stand-in for the 2D drawing library's group: its position and rotation apply to the elements in it.
package org.opensourcephysics.drawing2d;

import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;
import java.util.ArrayList;
import java.util.List;

public class Group extends Element {
  protected final List<Element> elements = new ArrayList<Element>();

  public void addElement(Element element) {
    element.group = this;
    elements.add(element);
  }

  @Override
  public void draw(Graphics2D g, AffineTransform toPixels) {
    if (visible) for (Element element : elements) element.draw(g, toPixels);
  }
}
