// Stand-in for the simulation library's ControlShape2D: wraps an ElementShape.
package org.colos.ejs.library.control.drawing2d;

import org.opensourcephysics.drawing2d.ElementShape;

public class ControlShape2D extends ControlElement2D {
  public ControlShape2D() { super(new ElementShape()); }
}
