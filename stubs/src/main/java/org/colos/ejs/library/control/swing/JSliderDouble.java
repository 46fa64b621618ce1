// Stand-in for the simulation library's JSliderDouble: a JSlider over a double range.
package org.colos.ejs.library.control.swing;

import javax.swing.JSlider;

public class JSliderDouble extends JSlider {
  private static final int STEPS = 1000;
  private double minimum = 0, maximum = 1, value;

  public JSliderDouble() { super(0, STEPS, 0); }

  public void setDoubleMinimum(double minimum) {
    this.minimum = minimum;
    setDoubleValue(value);
  }

  public void setDoubleMaximum(double maximum) {
    this.maximum = maximum;
    setDoubleValue(value);
  }

  public void setDoubleValue(double value) {
    this.value = value;
    setValue((int) Math.round((value - minimum) / (maximum - minimum) * STEPS));
  }

  public double getDoubleValue() { return minimum + (maximum - minimum) * getValue() / STEPS; }
}
