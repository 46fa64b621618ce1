// Stand-in for the simulation library's LauncherApplet: the applet base that shows a model inside a web page.
package org.colos.ejs.library;

import java.awt.Container;
import java.awt.Frame;

import javax.swing.JApplet;

import org.colos.ejs.library.control.swing.ControlWindow;

@SuppressWarnings({"deprecation", "removal"})
public abstract class LauncherApplet extends JApplet {
  public Model _model;
  public Simulation _simulation;
  public View _view;

  /** An applet inside a page has no frame of its own: the model then builds its windows itself. */
  public Frame getParentFrame() { return null; }

  /** The named window's content shows inside the applet, and that window never opens. */
  public void captureWindow(Model model, String name) {
    ((ControlWindow) model._getView().getElement(name)).capture();
    setContentPane((Container) model._getView().getComponent(name));
  }

  public abstract void _reset();

  public abstract void _initialize();
}
