// Stand-in for the simulation library's View: what the simulation and the applet call on a model's view.
package org.colos.ejs.library;

import java.awt.Component;

import org.colos.ejs.library.control.ControlElement;

public interface View {
  void update();
  void reset();
  ControlElement getElement(String name);
  Component getComponent(String name);
}
