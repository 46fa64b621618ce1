// Stand-in for the simulation library's ControlSegmentSet2D: a Set of ElementSegments.
package org.colos.ejs.library.control.drawing2d;

import org.opensourcephysics.drawing2d.ElementSegment;

public class ControlSegmentSet2D extends ControlSet2D {
  public ControlSegmentSet2D() { super(ElementSegment::new); }
}
