/*
 * Opens the model as an applet inside a PageHost window, passing the MOODLE parameters and a
 * locale. The first test checks that the view shows inside the applet, that the applet's calls
 * reach the model, and that closing the host window ends the run. The second test checks that
 * dropping any one MOODLE parameter leaves the simulation without a connection, and that an
 * unknown locale falls back to the default item.
 */
package users.dav.mb.amuse_ferris_wheel_pkg;

import java.awt.Window;
import java.awt.event.WindowEvent;

import javax.swing.SwingUtilities;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.utils.LocaleItem;
import org.junit.jupiter.api.Test;

import pagehost.PageHost;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

class AppletTest {
  /**
   * These are six name=value parameters; the second test drops each of them in turn.
   */
  private static final String[] MOODLE = { "moodle_upload_file=up", "ejsapp_id=1", "user_id=2", "context_id=3", "language=en",
      "username=ann" };

  private static LauncherApplet open(String... parameters) throws Exception {
    // The applet's class name goes first, followed by the parameters, and the result of
    // PageHost.open is cast to the applet.
    String[] args = new String[parameters.length + 1];
    args[0] = amuse_ferris_wheelApplet.class.getName();
    System.arraycopy(parameters, 0, args, 1, parameters.length);
    return (LauncherApplet) PageHost.open(args);
  }

  /**
   * Sends WINDOW_CLOSING to the window that holds the applet, on the event thread, the same way a
   * user closing the page would.
   */
  private static void close(LauncherApplet applet) throws Exception {
    WheelTestSupport.onEdt(() -> {
      Window page = SwingUtilities.getWindowAncestor(applet);
      page.dispatchEvent(new WindowEvent(page, WindowEvent.WINDOW_CLOSING));
    });
  }

  @Test
  void appletShowsTheModelInsideTheHostAndStopEndsIt() throws Exception {
    LauncherApplet applet = open(concat(MOODLE, "locale=es_ES"));
    amuse_ferris_wheel model = (amuse_ferris_wheel) applet._model;
    WheelTestSupport.onEdt(() -> {
      assertSame(model._view, applet._view);
      assertTrue(SwingUtilities.isDescendingFrom(model._view.drawingPanel, applet));
      assertTrue(model._view.drawingPanel.isShowing());
      // The frame stays hidden because its drawing panel shows inside the applet instead.
      assertFalse(model._view.drawingFrame.isVisible());
      assertNotNull(model._simulation.moodle);
      assertSame(LocaleItem.getLocaleItem("es_ES"), model._simulation.getLocaleItem());
      model._stepModel();
      applet._initialize();
      // One step followed by the applet's _initialize must bring t back to 0.
      assertEquals(0.0, model.t);
      model._view.slider.setDoubleValue(-4);
      applet._reset();
      // Reset restores the starting speed of 10 after the slider moved it to -4.
      assertEquals(10.0, model.v);
    });
    close(applet);
    WheelTestSupport.onEdt(() -> {
      // Once the host window has closed, the model's arrays are released and play no longer starts
      // the timer.
      assertNull(model.x);
      model._play();
      assertFalse(model._simulation.isPlaying());
    });
  }

  @Test
  void withAMoodleParameterMissingTheSimulationGetsNoConnection() throws Exception {
    // There are six runs, each with five of the six parameters plus a locale name that does not
    // exist.
    for (int missing = 0; missing < MOODLE.length; missing++) {
      String[] parameters = new String[MOODLE.length - 1];
      for (int i = 0, j = 0; i < MOODLE.length; i++) if (i != missing) parameters[j++] = MOODLE[i];
      LauncherApplet applet = open(concat(parameters, "locale=no_such_locale"));
      assertNull(applet._simulation.moodle);
      assertSame(LocaleItem.getDefaultItem(), applet._simulation.getLocaleItem());
      close(applet);
    }
  }

  private static String[] concat(String[] parameters, String last) {
    String[] all = java.util.Arrays.copyOf(parameters, parameters.length + 1);
    all[parameters.length] = last;
    return all;
  }
}
