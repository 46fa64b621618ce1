// Stand-in for the simulation library's EjsControl: named elements whose properties bind to variables and to model methods.
package org.colos.ejs.library.control;

import java.awt.Component;
import java.awt.Frame;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.Point;
import java.net.URL;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.colos.ejs.library.Simulation;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

public abstract class EjsControl {
  private static Point screenOrigin = new Point();
  private final Simulation simulation;
  private final String frameName;
  private final Frame frame;
  private final Map<String, Object> targets = new HashMap<String, Object>();
  private final Map<String, Value> values = new HashMap<String, Value>();
  private final Set<String> listened = new HashSet<String>();
  private final Map<String, ControlElement> elements = new LinkedHashMap<String, ControlElement>();
  private boolean updateSimulation = true;

  /** A variable's value. */
  public static class Value {
    private final Object object;

    Value(Object object) { this.object = object; }

    public Object getObject() { return object; }
  }

  /** With a frame, the frame element of the given name uses it as its window. */
  public EjsControl(Simulation simulation, String frameName, Frame frame) {
    this.simulation = simulation;
    this.frameName = frameName;
    this.frame = frame;
  }

  public abstract void read(String name);

  public abstract void propagateValues();

  public abstract void blockVariable(String name);

  /** Windows open on this screen; a screen that doesn't exist is ignored. */
  public static void setDefaultScreen(int screen) {
    GraphicsDevice[] screens = GraphicsEnvironment.getLocalGraphicsEnvironment().getScreenDevices();
    if (screen >= 0 && screen < screens.length) screenOrigin = screens[screen].getDefaultConfiguration().getBounds().getLocation();
  }

  public static Point getScreenOrigin() { return screenOrigin; }

  public Simulation getSimulation() { return simulation; }

  public Frame getFrame(String name) { return name.equals(frameName) ? frame : null; }

  public void addTarget(String name, Object target) { targets.put(name, target); }

  /** The elements are made by the view itself: nothing to prepare. */
  public void initialize() { }

  /** While off, changes made in the controls reach neither the model nor the actions. */
  public void setUpdateSimulation(boolean update) { updateSimulation = update; }

  public void setUserCodebase(URL codebase) { }

  public void addElementsMenuEntries() { }

  /** A change of this variable in a control is read into the model. */
  public void addListener(String name) { listened.add(name); }

  public void setValue(String name, Object value) { values.put(name, new Value(value)); }

  public Value getValue(String name) { return values.get(name); }

  public int getInt(String name) { return ((Number) getValue(name).getObject()).intValue(); }

  public double getDouble(String name) { return ((Number) getValue(name).getObject()).doubleValue(); }

  public boolean getBoolean(String name) { return (Boolean) getValue(name).getObject(); }

  public ControlElement addElement(ControlElement element, String name) {
    elements.put(name, element);
    element.setControl(this, name);
    return element;
  }

  public ControlElement getElement(String name) { return elements.get(name); }

  public ControlElement getConfigurableElement(String name) { return getElement(name); }

  /** The element's component; a frame's content panel. */
  public Component getComponent(String name) { return getElement(name).getComponent(); }

  /** The elements forget the values they show, so that the next update shows every bound value again. */
  public void reset() {
    for (ControlElement element : elements.values()) element.forget();
  }

  public void update() {
    propagateValues();
    for (ControlElement element : elements.values()) {
      element.refresh();
      if (element.getObject() instanceof DrawingPanel2D) ((DrawingPanel2D) element.getObject()).repaint();
    }
  }

  private static boolean isMethod(String value) { return value.length() > 1 && value.startsWith("%") && value.endsWith("%"); }

  boolean isBound(String value) { return isMethod(value) || values.containsKey(value); }

  /** A %method()% calls that method of its target, a variable's name gives its value, anything else stays the literal text. */
  Object resolve(String value) {
    if (isMethod(value)) return invoke(value.substring(1, value.length() - 1));
    return values.containsKey(value) ? values.get(value).getObject() : value;
  }

  /** A control changed a variable: it is stored and, when listened to, read into the model. */
  void variableChanged(String variable, Object value) {
    if (!values.containsKey(variable)) return;
    setValue(variable, value);
    if (listened.contains(variable)) read(variable);
  }

  boolean updatesSimulation() { return updateSimulation; }

  /** "_target.method()" calls the method of that target; "method()" calls it on the simulation. */
  Object invoke(String action) {
    int dot = action.indexOf('.');
    Object target = dot < 0 ? simulation : targets.get(action.substring(0, dot));
    try {
      return target.getClass().getMethod(action.substring(dot + 1, action.indexOf('('))).invoke(target);
    } catch (ReflectiveOperationException exc) {
      throw new RuntimeException(exc);
    }
  }
}
