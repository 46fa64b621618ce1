// Stand-in for the simulation library's ControlElement: a view element whose properties are literal or bound values.
package org.colos.ejs.library.control;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class ControlElement {
  protected EjsControl control;
  private final Map<String, String> properties = new LinkedHashMap<String, String>();
  private final Map<String, Object> shown = new HashMap<String, Object>();
  /** True while a value from the view is being shown, so that components don't report it as a change. */
  protected boolean applying;

  /** The visual object: a Swing component, a window or a drawable. */
  public abstract Object getObject();

  /** Shows a property's value: the literal text, or the current value of its binding. */
  protected abstract void set(String property, Object value);

  /** Called when the element is added to the view under the given name. */
  protected void setControl(EjsControl control, String name) { this.control = control; }

  protected Component getComponent() { return (Component) getObject(); }

  /** Adds a child element: a Swing component goes into this container at its position. */
  protected void addChild(ControlElement child) {
    String position = child.getProperty("position");
    if (position != null) position = Character.toUpperCase(position.charAt(0)) + position.substring(1);
    ((Container) getComponent()).add(child.getComponent(), position);
    getComponent().revalidate();
  }

  public ControlElement setProperty(String property, String value) {
    properties.put(property, value);
    if ("parent".equals(property)) control.getElement(value).addChild(this);
    else {
      shown.remove(property);
      show(property, value);
    }
    return this;
  }

  /** The property's text as the view set it. */
  protected String getProperty(String property) { return properties.get(property); }

  void refresh() {
    for (Map.Entry<String, String> property : properties.entrySet())
      if (control.isBound(property.getValue())) show(property.getKey(), property.getValue());
  }

  void forget() { shown.clear(); }

  private void show(String property, String value) {
    Object resolved = control.resolve(value);
    if (resolved instanceof double[] || !resolved.equals(shown.put(property, resolved))) {
      applying = true;
      set(property, resolved);
      applying = false;
    }
  }

  /**
   * The user changed the value of a property in the component: the variable it is bound to gets the
   * value, then the named action and the element's second action run.
   */
  protected void userChanged(String property, Object value, String action) {
    if (applying || !control.updatesSimulation()) return;
    if (property != null) {
      shown.remove(property);
      control.variableChanged(getProperty(property), value);
    }
    for (String key : new String[] { action, "_ejs_SecondAction_" })
      if (properties.containsKey(key)) control.invoke(properties.get(key));
  }

  protected static double toDouble(Object value) {
    return value instanceof Number ? ((Number) value).doubleValue() : Double.parseDouble(value.toString());
  }

  protected static boolean toBoolean(Object value) { return Boolean.parseBoolean(value.toString()); }

  /** "a,b,..." as numbers. */
  protected static int[] toInts(Object value) {
    String[] parts = value.toString().split(",");
    int[] numbers = new int[parts.length];
    for (int i = 0; i < parts.length; i++) numbers[i] = Integer.parseInt(parts[i].trim());
    return numbers;
  }

  /** A colour's name or "r,g,b". */
  protected static Color toColor(Object value) {
    String text = value.toString();
    if (text.contains(",")) {
      int[] rgb = toInts(text);
      return new Color(rgb[0], rgb[1], rgb[2]);
    }
    try {
      return (Color) Color.class.getField(text.toUpperCase()).get(null);
    } catch (ReflectiveOperationException exc) {
      throw new IllegalArgumentException("No colour named " + text);
    }
  }
}
