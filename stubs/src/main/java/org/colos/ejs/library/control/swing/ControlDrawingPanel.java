// Stand-in for the simulation library's ControlDrawingPanel: a DrawingPanel2D over a range of world coordinates.
package org.colos.ejs.library.control.swing;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.Element;

public class ControlDrawingPanel extends ControlElement {
  private final DrawingPanel2D panel = new DrawingPanel2D();

  @Override
  public Object getObject() { return panel; }

  /** A drawing element goes onto the panel. */
  @Override
  protected void addChild(ControlElement child) { panel.addElement((Element) child.getObject()); }

  @Override
  protected void set(String property, Object value) {
    switch (property) {
      case "minimumX": panel.minimumX = toDouble(value); break;
      case "maximumX": panel.maximumX = toDouble(value); break;
      case "minimumY": panel.minimumY = toDouble(value); break;
      case "maximumY": panel.maximumY = toDouble(value); break;
      case "square": panel.square = toBoolean(value); break;
      default:
    }
  }
}
