/*
 * Checks the main window's title, size and controls, then runs the simulation on its own timer
 * until t reaches 1. After pausing, it checks that time moved in whole steps of 0.1, that theta
 * equals omega·t, and that the time field shows t to two decimals.
 */
package users.dav.mb.amuse_ferris_wheel_pkg;

import java.awt.Dimension;
import java.util.Locale;

import javax.swing.JComponent;
import javax.swing.JFrame;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

class StartAndPlayTest extends WheelTestSupport {
  @Test
  void opensTheWindowWithItsControlsAndPlaysInStepsOfDt() throws Exception {
    onEdt(() -> {
      JFrame frame = (JFrame) view.drawingFrame;
      assertEquals("Amusement Park: Ferris Wheel", frame.getTitle());
      assertEquals(new Dimension(500, 500), frame.getSize());
      for (JComponent control : new JComponent[] { view.slider, view.vField, view.radiusField, view.drawingPanel, view.startStopButton,
          view.resetTimeButton, view.resetButton, view.aField, view.checkBox })
        assertTrue(control.isShowing());
      assertEquals("Show Free Body Diagram", view.checkBox.getText());
      assertEquals(0.0, model.t);
      // This starts the timer, which then steps the model on the event thread.
      view.startStopButton.doClick();
    });
    // The wait polls every 50 ms, up to 200 times, so it allows about ten seconds.
    waitUntil(() -> model.t >= 1.0);
    onEdt(() -> {
      view.startStopButton.doClick();
      assertFalse(model._simulation.isPlaying());
      // Each step adds dt = 0.1, so t must be a whole multiple of 0.1.
      assertEquals(Math.round(model.t / 0.1) * 0.1, model.t, 1e-9);
      assertEquals(0.25, model.omega, 1e-12);
      assertEquals(0.25 * model.t, model.theta, 1e-9);
      // The time field shows t to two decimals, formatted the way Locale.US formats it.
      assertEquals(String.format(Locale.US, "%.2f", model.t), view.aField.getText());
    });
  }
}
