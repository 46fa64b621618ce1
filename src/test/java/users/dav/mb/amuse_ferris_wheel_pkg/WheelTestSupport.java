package users.dav.mb.amuse_ferris_wheel_pkg;

import java.util.function.BooleanSupplier;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;

import static org.junit.jupiter.api.Assertions.assertTrue;

/** Starts the model as main does before each test, and ends it after. */
abstract class WheelTestSupport {
  protected amuse_ferris_wheel model;
  protected amuse_ferris_wheelView view;

  interface EdtWork { void run() throws Exception; }

  @BeforeEach
  void startModel() {
    model = started(new String[0]);
    view = model._view;
  }

  @AfterEach
  void endModel() throws Exception { onEdt(() -> model.getSimulation().onExit()); }

  static amuse_ferris_wheel started(String[] args) {
    assertTrue(amuse_ferris_wheel._common_initialization(args));
    return new amuse_ferris_wheel(args);
  }

  /** Runs the work on the Swing event thread, where the simulation runs, and rethrows its failure. */
  static void onEdt(EdtWork work) throws Exception {
    Exception[] failure = new Exception[1];
    Error[] error = new Error[1];
    SwingUtilities.invokeAndWait(() -> {
      try {
        work.run();
      } catch (Exception exc) {
        failure[0] = exc;
      } catch (Error err) {
        error[0] = err;
      }
    });
    if (error[0] != null) throw error[0];
    if (failure[0] != null) throw failure[0];
  }

  static void waitUntil(BooleanSupplier condition) throws Exception {
    boolean[] done = new boolean[1];
    for (int i = 0; i < 200 && !done[0]; i++) {
      Thread.sleep(50);
      onEdt(() -> done[0] = condition.getAsBoolean());
    }
    assertTrue(done[0], "timed out");
  }

  /** Types the text into the R field and presses Enter. */
  void enterRadius(String text) throws Exception {
    onEdt(() -> {
      view.radiusField.setText(text);
      view.radiusField.postActionEvent();
    });
  }

  /** One tick of the simulation's timer. */
  void tick() throws Exception {
    onEdt(() -> {
      model._stepModel();
      model._simulation.update();
    });
  }
}
