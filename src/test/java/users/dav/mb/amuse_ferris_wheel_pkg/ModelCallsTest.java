/*
 * Calls the model's own entry points directly, without the controls. These include solver
 * selection by name or by class, enabling and disabling pages, the description window and the
 * locale lookup of HTML pages, building the model inside a caller's frame, and the look-and-feel
 * arguments of _common_initialization. Every solver must reproduce theta = 0.25·t, because omega
 * stays constant while the speed and radius are left at their defaults.
 */
package users.dav.mb.amuse_ferris_wheel_pkg;

import java.awt.Dimension;
import java.awt.Window;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import javax.swing.JComponent;
import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

import org.colos.ejs.library.utils.HtmlPageInfo;
import org.colos.ejs.library.utils.LocaleItem;
import org.junit.jupiter.api.Test;
import org.opensourcephysics.numerics.ode_solvers.rk.RK4;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

class ModelCallsTest extends WheelTestSupport {
  private static final String SOLVERS = "org.opensourcephysics.numerics.ode_solvers.";

  @Test
  void everySolverNameMapsToASolverThatIntegrates() throws Exception {
    // Each pair is a name passed to _setSolverClass and the class it must map to under SOLVERS;
    // "Runge-Kutta" and "RK4" both give RK4.
    String[][] names = { { "Euler", "rk.Euler" }, { "Euler-Richardson", "rk.EulerRichardson" }, { "Verlet", "symplectic.VelocityVerlet" },
        { "Runge-Kutta", "rk.RK4" }, { "RK4", "rk.RK4" }, { "Bogacki", "rk.BogackiShampine23" }, { "Cash-Karp", "rk.CashKarp45" },
        { "Fehlberg 7/8", "rk.Fehlberg78" }, { "Fehlberg 8", "rk.Fehlberg8" }, { "Dormand-Prince 5", "rk.Dopri5" },
        { "Dopri 8", "rk.Dopri853" }, { "Radau", "rk.Radau5" } };
    for (String[] name : names) {
      assertEquals(SOLVERS + name[1], model._setSolverClass("Evol Page", name[0]));
      tick();
      // With constant omega every solver is exact, so theta must stay 0.25·t whichever solver is
      // set.
      assertEquals(0.25 * model.t, model.theta, 1e-9, name[0]);
      assertSame(model._getODE("Evol Page").getEventSolver(), model._getEventSolver("Evol Page"));
    }
    // The twelve names took one tick each, so t = 1.2.
    assertEquals(1.2, model.t, 1e-9);
    model._setSolverClass("Evol Page", RK4.class);
    tick();
    assertEquals(1.3, model.t, 1e-9);
    // After one more tick, 0.25 × 1.3 = 0.325.
    assertEquals(0.325, model.theta, 1e-9);
    // An unknown solver name and an unknown page both give null instead of throwing.
    assertNull(model._setSolverClass("Evol Page", "leapfrog"));
    assertNull(model._setSolverClass("No Page", "Euler"));
    assertNull(model._getODE("No Page"));
    assertNull(model._getEventSolver("No Page"));
  }

  @Test
  void disabledPagesDoNoWorkAndAnUnknownPageWarns() throws Exception {
    // While the evolution page is off, a tick leaves t at 0.
    model._setPageEnabled("Evol Page", false);
    tick();
    assertEquals(0.0, model.t);
    model._setPageEnabled("Evol Page", true);
    tick();
    assertEquals(0.1, model.t, 1e-9);
    // With the initialization page off, _initialize no longer resets t, so it stays 0.1.
    model._setPageEnabled("Init Page", false);
    onEdt(() -> model._initialize());
    assertEquals(0.1, model.t, 1e-9);
    // System.out is swapped for a buffer to read the warning, and the finally block restores it
    // even if the call throws.
    PrintStream out = System.out;
    ByteArrayOutputStream printed = new ByteArrayOutputStream();
    System.setOut(new PrintStream(printed, true));
    try {
      model._setPageEnabled("Other Page", false);
    } finally {
      System.setOut(out);
    }
    assertTrue(printed.toString().contains("Page not found: Other Page"));
  }

  @Test
  void descriptionPageShowsForTheLocaleOrTheDefault() throws Exception {
    onEdt(() -> {
      JEditorPane page = null;
      // Finds the showing 679 × 297 JFrame titled "Description Page" that the simulation opened,
      // and reads the editor pane inside its scroll pane.
      for (Window window : Window.getWindows())
        if (window.isShowing() && window instanceof JFrame && "Description Page".equals(((JFrame) window).getTitle())) {
          assertEquals(new Dimension(679, 297), window.getSize());
          page = (JEditorPane) ((JScrollPane) ((JFrame) window).getContentPane().getComponent(0)).getViewport().getView();
        }
      assertNotNull(page);
      assertTrue(page.getPage().toString().endsWith("/users/dav/mb/ferris_wheel/ferris.html"));
    });
    // These pages are registered statically under three locale keys.
    amuse_ferris_wheel._addHtmlPageInfo("Locale Page", "_default_", "Page", "/default.html");
    amuse_ferris_wheel._addHtmlPageInfo("Locale Page", "es_ES", "Pagina", "/es.html");
    amuse_ferris_wheel._addHtmlPageInfo("Locale Page", "no_such_locale", "None", "/none.html");
    HtmlPageInfo spanish = amuse_ferris_wheel._getHtmlPageClassInfo("Locale Page", LocaleItem.getLocaleItem("es_ES"));
    assertEquals("/es.html", spanish.getAddress());
    // No page is registered for fr_FR, so the lookup falls back to the "_default_" entry.
    assertEquals("/default.html", model._getHtmlPageInfo("Locale Page", LocaleItem.getLocaleItem("fr_FR")).getAddress());
  }

  @Test
  void modelPaneIsBuiltInTheCallersFrame() throws Exception {
    JFrame container = new JFrame();
    // Given a frame, the model uses that frame's content pane as its main window, takes its title,
    // and shows it.
    JComponent pane = amuse_ferris_wheel.getModelPane(new String[0], container);
    try {
      onEdt(() -> {
        assertSame(container.getContentPane(), pane);
        assertEquals("Amusement Park: Ferris Wheel", container.getTitle());
        assertTrue(container.isShowing());
      });
    } finally {
      container.dispose();
    }
  }

  @Test
  void lookAndFeelArgumentPicksAnInstalledOneAndAnUnknownOrMissingNameKeepsIt() throws Exception {
    // The current look and feel is saved so the finally block can put it back for the other tests.
    String original = UIManager.getLookAndFeel().getClass().getName();
    try {
      // Nimbus is installed, so it is picked, and -_doNotDecorateWindows turns off default frame
      // decoration.
      assertTrue(amuse_ferris_wheel._common_initialization(new String[] { "-_lookAndFeel", "Nimbus", "-_doNotDecorateWindows" }));
      assertEquals("Nimbus", UIManager.getLookAndFeel().getName());
      assertFalse(JFrame.isDefaultLookAndFeelDecorated());
      // An unknown name keeps the current look, and so does -_lookAndFeel given last with no name
      // after it.
      assertTrue(amuse_ferris_wheel._common_initialization(new String[] { "-_lookAndFeel", "NoSuchLook" }));
      assertEquals("Nimbus", UIManager.getLookAndFeel().getName());
      assertTrue(amuse_ferris_wheel._common_initialization(new String[] { "-_decorateWindows", "-_lookAndFeel" }));
      assertEquals("Nimbus", UIManager.getLookAndFeel().getName());
    } finally {
      UIManager.setLookAndFeel(original);
      JFrame.setDefaultLookAndFeelDecorated(false);
      SwingUtilities.updateComponentTreeUI(new JFrame());
    }
  }
}
