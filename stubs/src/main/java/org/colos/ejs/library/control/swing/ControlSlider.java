// Stand-in for the simulation library's ControlSlider: a JSliderDouble bound to a variable; dragaction runs as it moves.
package org.colos.ejs.library.control.swing;

import org.colos.ejs.library.control.ControlElement;

public class ControlSlider extends ControlElement {
  private final JSliderDouble slider = new JSliderDouble();

  public ControlSlider() {
    slider.addChangeListener(e -> userChanged("variable", slider.getDoubleValue(), "dragaction"));
  }

  @Override
  public Object getObject() { return slider; }

  @Override
  protected void set(String property, Object value) {
    switch (property) {
      case "variable": slider.setDoubleValue(toDouble(value)); break;
      case "minimum": slider.setDoubleMinimum(toDouble(value)); break;
      case "maximum": slider.setDoubleMaximum(toDouble(value)); break;
      default:
    }
  }
}
