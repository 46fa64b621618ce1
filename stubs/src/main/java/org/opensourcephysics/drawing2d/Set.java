// Stand-in for the 2D drawing library's set: a number of elements of one kind.
package org.opensourcephysics.drawing2d;

import java.util.function.Supplier;

public class Set extends Group {
  private final Supplier<? extends Element> kind;

  public Set(Supplier<? extends Element> kind) { this.kind = kind; }

  public void setNumberOfElements(int number) {
    elements.clear();
    for (int i = 0; i < number; i++) addElement(kind.get());
  }

  public int getNumberOfElements() { return elements.size(); }

  public Element getElement(int index) { return elements.get(index); }
}
