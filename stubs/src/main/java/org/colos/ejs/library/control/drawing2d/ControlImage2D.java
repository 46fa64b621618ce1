// Stand-in for the simulation library's ControlImage2D: wraps an ElementImage, whose picture comes from imageFile.
package org.colos.ejs.library.control.drawing2d;

import javax.swing.ImageIcon;

import org.opensourcephysics.drawing2d.ElementImage;
import org.opensourcephysics.tools.ResourceLoader;

public class ControlImage2D extends ControlElement2D {
  public ControlImage2D() { super(new ElementImage()); }

  @Override
  protected void set(String property, Object value) {
    if ("imageFile".equals(property)) ((ElementImage) element).image = new ImageIcon(ResourceLoader.getResource(value.toString())).getImage();
    else super.set(property, value);
  }
}
