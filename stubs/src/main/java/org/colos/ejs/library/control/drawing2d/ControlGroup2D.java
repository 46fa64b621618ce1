// Stand-in for the simulation library's ControlGroup2D: wraps a Group.
package org.colos.ejs.library.control.drawing2d;

import org.opensourcephysics.drawing2d.Group;

public class ControlGroup2D extends ControlElement2D {
  public ControlGroup2D() { super(new Group()); }
}
