// Stand-in for the simulation library's ControlWindow: windows that wait while a model is being built.
package org.colos.ejs.library.control.swing;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JFrame;

import org.colos.ejs.library.control.ControlElement;

public abstract class ControlWindow extends ControlElement {
  private static boolean keepHidden;
  private static final List<ControlWindow> waiting = new ArrayList<ControlWindow>();
  protected JFrame frame;
  private boolean captured;

  /** While true, windows set visible wait; false shows them. */
  public static void setKeepHidden(boolean hidden) {
    keepHidden = hidden;
    if (hidden) return;
    for (ControlWindow window : waiting) window.show(true);
    waiting.clear();
  }

  /** The window's content is shown elsewhere: the window itself never opens. */
  public void capture() { captured = true; }

  protected void show(boolean visible) {
    if (captured) return;
    if (visible && keepHidden) waiting.add(this);
    else frame.setVisible(visible);
  }

  @Override
  public Object getObject() { return frame; }
}
