// Stand-in for the simulation library's ControlFrame: a JFrame with title, size, location, layout, background, visible and exit.
package org.colos.ejs.library.control.swing;

import java.awt.Component;
import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;

import org.colos.ejs.library.control.EjsControl;

public class ControlFrame extends ControlWindow {
  private boolean exit;

  @Override
  protected void setControl(EjsControl control, String name) {
    super.setControl(control, name);
    Frame given = control.getFrame(name);
    frame = given != null ? (JFrame) given : new JFrame();
    frame.addWindowListener(new WindowAdapter() {
      @Override
      public void windowClosing(WindowEvent e) {
        if (exit) {
          ControlFrame.this.control.getSimulation().onExit();
          System.exit(0);
        }
        userChanged("visible", false, null);
      }
    });
  }

  @Override
  protected Component getComponent() { return frame.getContentPane(); }

  @Override
  protected void set(String property, Object value) {
    switch (property) {
      case "title": frame.setTitle(value.toString()); break;
      case "size": frame.setSize(toInts(value)[0], toInts(value)[1]); break;
      case "location":
        frame.setLocation(toInts(value)[0] + EjsControl.getScreenOrigin().x, toInts(value)[1] + EjsControl.getScreenOrigin().y);
        break;
      case "layout": frame.getContentPane().setLayout(ControlPanel.layout(value.toString())); break;
      case "background": frame.getContentPane().setBackground(toColor(value)); break;
      case "visible": show(toBoolean(value)); break;
      case "exit": exit = toBoolean(value); break;
      default:
    }
  }
}
