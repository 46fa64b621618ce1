/*
 * Works each Swing control of the view on the event thread, through WheelTestSupport, and checks
 * the model variables and the text the controls show. It covers the speed slider and its limits,
 * the radius field with its clamping and restart, the play/pause button and its icon, the two
 * reset buttons, and the two check boxes. A tick is one model step of dt 0.1 followed by an
 * update.
 */
package users.dav.mb.amuse_ferris_wheel_pkg;

import java.awt.event.WindowEvent;

import javax.swing.ImageIcon;
import javax.swing.JFrame;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

class ControlsTest extends WheelTestSupport {
  @Test
  void sliderSetsTheSpeedWithinItsRangeAndANegativeOneTurnsTheWheelBack() throws Exception {
    // Two ticks bring t to 0.2, and the third tick below brings it to 0.3.
    tick();
    tick();
    onEdt(() -> {
      view.slider.setDoubleValue(-5);
      assertEquals(-5.0, model.newV, 1e-9);
      assertEquals(-5.0, model.v, 1e-9);
      // Omega is v/R, which gives -5/40 = -0.125 at the default radius of 40.
      assertEquals(-0.125, model.omega, 1e-9);
      assertEquals("-5.0", view.vField.getText());
      // The slider's range clamps the speed to ±20, so 35 gives 20, and -35 gives -20 with omega
      // -20/40 = -0.5.
      view.slider.setDoubleValue(35);
      assertEquals(20.0, model.v, 1e-9);
      view.slider.setDoubleValue(-35);
      assertEquals(-20.0, model.v, 1e-9);
      assertEquals(-0.5, model.omega, 1e-9);
    });
    double theta = model.theta;
    tick();
    assertEquals(0.3, model.t, 1e-9);
    // One tick of 0.1 at omega -0.5 turns the wheel back by 0.05.
    assertEquals(theta - 0.05, model.theta, 1e-9);
  }

  @Test
  void radiusFieldTakesANumberClampedTo40To100AndStartsAgain() throws Exception {
    tick();
    // Text typed without Enter leaves R alone, and the next update does not overwrite it.
    onEdt(() -> view.radiusField.setText("7"));
    tick();
    assertEquals("7", view.radiusField.getText());
    enterRadius("70");
    assertEquals(70.0, model.R);
    assertEquals(0.0, model.t);
    assertEquals(0.0, model.theta);
    // Size is 1.125·R, so 70 gives 78.75; the same rule gives 45 for 40 and 112.5 for 100.
    assertEquals(78.75, model.size, 1e-9);
    // The first car sits at R·sin(π/6) = 35, and entering a radius also pauses the run and zeroes
    // t and theta.
    assertEquals(70 * Math.sin(Math.PI / 6), model.x[0], 1e-9);
    assertFalse(model._simulation.isPlaying());
    assertEquals("70.0", view.radiusField.getText());
    enterRadius("150");
    assertEquals(100.0, model.R);
    assertEquals("100.0", view.radiusField.getText());
    // Entries above 100 clamp to 100 and entries below 40 clamp to 40; at R = 40 omega returns to
    // 10/40 = 0.25.
    enterRadius("10");
    assertEquals(40.0, model.R);
    assertEquals(0.25, model.omega, 1e-12);
    // Text that is not a number changes neither R nor newR.
    enterRadius("abc");
    assertEquals(40.0, model.R);
    assertEquals(40.0, model.newR);
  }

  /**
   * The icon's description holds its resource path, which tells the play icon from the pause icon.
   */
  private static String icon(javax.swing.JButton button) { return ((ImageIcon) button.getIcon()).getDescription(); }

  @Test
  void playPauseButtonShowsAndRunsTheActionOfItsState() throws Exception {
    onEdt(() -> {
      assertTrue(icon(view.startStopButton).endsWith("/play.gif"));
      view.startStopButton.doClick();
      assertTrue(model._simulation.isPlaying());
      assertTrue(icon(view.startStopButton).endsWith("/pause.gif"));
      view.startStopButton.doClick();
      assertFalse(model._simulation.isPlaying());
      assertTrue(icon(view.startStopButton).endsWith("/play.gif"));
    });
  }

  @Test
  void resetTimeKeepsSpeedAndRadiusWhileResetRestoresEverything() throws Exception {
    enterRadius("60");
    onEdt(() -> view.slider.setDoubleValue(-5));
    tick();
    onEdt(() -> view.checkBox.doClick());
    // Reset time zeroes t and theta and pauses, but keeps the speed of -5 and the radius of 60.
    onEdt(() -> view.resetTimeButton.doClick());
    assertEquals(0.0, model.t);
    assertEquals(0.0, model.theta);
    assertEquals(-5.0, model.v, 1e-9);
    assertEquals(60.0, model.R);
    assertFalse(model._simulation.isPlaying());
    tick();
    // A full reset brings back v = 10, R = 40 and size = 45, unticks the box and hides the diagram
    // window.
    onEdt(() -> view.resetButton.doClick());
    assertEquals(0.0, model.t);
    assertEquals(10.0, model.v);
    assertEquals(40.0, model.R);
    assertEquals(45.0, model.size);
    assertFalse(model.visible);
    onEdt(() -> {
      assertEquals("10.0", view.vField.getText());
      assertEquals("40.0", view.radiusField.getText());
      assertFalse(view.checkBox.isSelected());
      assertFalse(view.drawingFrame2.isShowing());
    });
  }

  @Test
  void freeBodyDiagramBoxOpensTheWindowAndClosingItUnticksTheBox() throws Exception {
    JFrame diagram = (JFrame) view.drawingFrame2;
    onEdt(() -> {
      assertFalse(diagram.isShowing());
      view.checkBox.doClick();
      assertTrue(model.visible);
      assertTrue(diagram.isShowing());
      assertEquals("Free Body Diagram", diagram.getTitle());
      view.checkBox.doClick();
      assertFalse(diagram.isShowing());
      view.checkBox.doClick();
      // Closing the diagram window itself must also clear visible and untick the box, not only
      // hide the window.
      diagram.dispatchEvent(new WindowEvent(diagram, WindowEvent.WINDOW_CLOSING));
      assertFalse(diagram.isShowing());
      assertFalse(model.visible);
      assertFalse(view.checkBox.isSelected());
    });
  }

  @Test
  void resultantBoxShowsTheResultantArrow() throws Exception {
    onEdt(() -> {
      assertFalse(view.Resultant.visible);
      // The second box sets visible2, and the Resultant arrow follows it.
      view.checkBox2.doClick();
      assertTrue(model.visible2);
      assertTrue(view.Resultant.visible);
      view.checkBox2.doClick();
      assertFalse(view.Resultant.visible);
    });
  }
}
