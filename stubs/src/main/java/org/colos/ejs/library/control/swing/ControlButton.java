// Stand-in for the simulation library's ControlButton: a JButton with an image and a tooltip that runs its action.
package org.colos.ejs.library.control.swing;

import javax.swing.ImageIcon;
import javax.swing.JButton;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.tools.ResourceLoader;

public class ControlButton extends ControlElement {
  protected final JButton button = new JButton();

  public ControlButton() {
    button.addActionListener(e -> clicked());
  }

  protected void clicked() { userChanged(null, null, "action"); }

  protected static ImageIcon icon(Object path) { return new ImageIcon(ResourceLoader.getResource(path.toString())); }

  @Override
  public Object getObject() { return button; }

  @Override
  protected void set(String property, Object value) {
    if ("image".equals(property)) button.setIcon(icon(value));
    else if ("tooltip".equals(property)) button.setToolTipText(value.toString());
  }
}
