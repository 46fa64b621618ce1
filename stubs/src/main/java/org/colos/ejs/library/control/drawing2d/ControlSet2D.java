// Stand-in for the simulation library's base of the 2D sets: an array value gives one entry to each element, a single value goes to all.
package org.colos.ejs.library.control.drawing2d;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import org.opensourcephysics.drawing2d.Element;
import org.opensourcephysics.drawing2d.Set;

public abstract class ControlSet2D extends ControlElement2D {
  private final Map<String, Object> values = new HashMap<String, Object>();

  protected ControlSet2D(Supplier<? extends Element> kind) { super(new Set(kind)); }

  @Override
  protected void set(String property, Object value) {
    Set set = (Set) element;
    if ("numberOfElements".equals(property)) {
      set.setNumberOfElements((int) toDouble(value));
      values.forEach(this::setEach);
    } else {
      values.put(property, value);
      setEach(property, value);
    }
  }

  private void setEach(String property, Object value) {
    Set set = (Set) element;
    for (int i = 0; i < set.getNumberOfElements(); i++)
      set(set.getElement(i), property, value instanceof double[] ? ((double[]) value)[i] : value);
  }
}
