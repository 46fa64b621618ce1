// Stand-in for the simulation library's ControlPanel: a JPanel with a layout and a border.
package org.colos.ejs.library.control.swing;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.LayoutManager;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.border.EtchedBorder;

import org.colos.ejs.library.control.ControlElement;

public class ControlPanel extends ControlElement {
  private final JPanel panel = new JPanel(new BorderLayout());

  /** "border", "GRID:rows,cols,hgap,vgap" or "FLOW:align,hgap,vgap". */
  static LayoutManager layout(String value) {
    String[] parts = value.split(":");
    if ("GRID".equals(parts[0])) {
      int[] grid = toInts(parts[1]);
      return new GridLayout(grid[0], grid[1], grid[2], grid[3]);
    }
    if ("FLOW".equals(parts[0])) {
      String[] flow = parts[1].split(",", 2);
      int align = "left".equals(flow[0]) ? FlowLayout.LEFT : "right".equals(flow[0]) ? FlowLayout.RIGHT : FlowLayout.CENTER;
      return new FlowLayout(align, toInts(flow[1])[0], toInts(flow[1])[1]);
    }
    return new BorderLayout();
  }

  @Override
  public Object getObject() { return panel; }

  @Override
  protected void set(String property, Object value) {
    if ("layout".equals(property)) panel.setLayout(layout(value.toString()));
    else if ("borderType".equals(property)) {
      panel.setBorder(BorderFactory.createEtchedBorder(value.toString().startsWith("RAISED") ? EtchedBorder.RAISED : EtchedBorder.LOWERED));
    }
  }
}
