// Stand-in for the simulation library's base of the 2D drawing elements: their common properties.
package org.colos.ejs.library.control.drawing2d;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.Element;
import org.opensourcephysics.drawing2d.ElementShape;
import org.opensourcephysics.drawing2d.Group;

public abstract class ControlElement2D extends ControlElement {
  protected final Element element;

  protected ControlElement2D(Element element) { this.element = element; }

  @Override
  public Object getObject() { return element; }

  /** A drawing element goes into this group. */
  @Override
  protected void addChild(ControlElement child) { ((Group) element).addElement((Element) child.getObject()); }

  @Override
  protected void set(String property, Object value) { set(element, property, value); }

  /** A bound transformation is in radians, a literal one in degrees. */
  static void set(Element element, String property, Object value) {
    switch (property) {
      case "x": element.x = toDouble(value); break;
      case "y": element.y = toDouble(value); break;
      case "sizeX": element.sizeX = toDouble(value); break;
      case "sizeY": element.sizeY = toDouble(value); break;
      case "scalex": element.scaleX = toDouble(value); break;
      case "scaley": element.scaleY = toDouble(value); break;
      case "transformation":
        element.transformation = value instanceof String ? Math.toRadians(toDouble(value)) : toDouble(value);
        break;
      case "elementposition": element.position = value.toString(); break;
      case "style": if (element instanceof ElementShape) ((ElementShape) element).style = value.toString(); break;
      case "lineColor": element.lineColor = toColor(value); break;
      case "fillColor": element.fillColor = toColor(value); break;
      case "lineWidth": element.lineWidth = (float) toDouble(value); break;
      case "drawingFill": element.drawingFill = toBoolean(value); break;
      case "visible": element.visible = toBoolean(value); break;
      default:
    }
  }
}
