// Stand-in for the physics library's event solver: steps an EjsS_ODE through its SolverEngine; it has no events.
package org.opensourcephysics.numerics.ode_solvers;

public class InterpolatorEventSolver {
  public enum ERROR { NO_ERROR, INTERNAL_SOLVER_ERROR }

  private final SolverEngine engine;
  private final EjsS_ODE ode;
  private double stepSize, internalStepSize, absoluteTolerance, relativeTolerance;
  private int maximumInternalSteps = Integer.MAX_VALUE;
  private ERROR errorCode = ERROR.NO_ERROR;
  private String errorMessage = "";

  public InterpolatorEventSolver(SolverEngine engine, EjsS_ODE ode) {
    this.engine = engine;
    this.ode = ode;
  }

  public void initialize(double stepSize) {
    this.stepSize = internalStepSize = stepSize;
    reinitialize();
  }

  /** The state is read afresh at every step: only a past error is cleared. */
  public void reinitialize() { errorCode = ERROR.NO_ERROR; }

  public void userReinitialize() { reinitialize(); }

  /** The stand-in always interpolates in the same way. */
  public void setBestInterpolation(boolean best) { }

  public void setEstimateFirstStep(boolean estimate) { }

  /** Errors never throw: they set the error code. */
  public void setEnableExceptions(boolean enable) { }

  public void removeAllEvents() { }

  public void setMaximumInternalSteps(int steps) { maximumInternalSteps = steps; }

  public void setTolerances(double absolute, double relative) {
    absoluteTolerance = absolute;
    relativeTolerance = relative;
  }

  public void setStepSize(double step) { stepSize = step; }

  public void setInternalStepSize(double step) { internalStepSize = step; }

  public double getInternalStepSize() { return internalStepSize; }

  public double getIndependentVariableValue() { return ode.getState()[ode.getState().length - 1]; }

  /** Advances the state by the step size. */
  public double step() { return advance(stepSize); }

  /** Advances the state by one internal step. */
  public double maxStep() { return advance(internalStepSize); }

  private double advance(double length) {
    errorCode = ERROR.NO_ERROR;
    try {
      engine.advance(ode, length, internalStepSize, absoluteTolerance, relativeTolerance, maximumInternalSteps);
      return length;
    } catch (IllegalStateException | IllegalArgumentException exc) {
      errorCode = ERROR.INTERNAL_SOLVER_ERROR;
      errorMessage = exc.getMessage();
      return 0;
    }
  }

  public ERROR getErrorCode() { return errorCode; }

  public String getErrorMessage() { return errorMessage; }
}
