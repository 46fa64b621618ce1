// Stand-in for the physics library's EjsS_ODE: an ODE whose state ends with its independent variable, stepped by an event solver.
package org.opensourcephysics.numerics.ode_solvers;

public interface EjsS_ODE {
  /** The state, with the independent variable last. */
  double[] getState();

  void getRate(double[] state, double[] rate);

  InterpolatorEventSolver getEventSolver();

  void setSolverClass(Class<?> solverClass);

  String setSolverClass(String solverClassName);

  void initializeSolver();

  void setEnabled(boolean enabled);

  double getIndependentVariableValue();

  double getInternalStepSize();

  double step();

  double solverStep();
}
