// Stand-in for the simulation library's ControlTwoStateButton: while its boolean variable is true it shows imageOn and runs actionOn, else imageOff and actionOff.
package org.colos.ejs.library.control.swing;

import javax.swing.ImageIcon;

public class ControlTwoStateButton extends ControlButton {
  private boolean on;
  private ImageIcon imageOn, imageOff;

  @Override
  protected void clicked() { userChanged(null, null, on ? "actionOn" : "actionOff"); }

  @Override
  protected void set(String property, Object value) {
    switch (property) {
      case "variable": on = toBoolean(value); break;
      case "imageOn": imageOn = icon(value); break;
      case "imageOff": imageOff = icon(value); break;
      default: super.set(property, value);
    }
    button.setIcon(on ? imageOn : imageOff);
  }
}
