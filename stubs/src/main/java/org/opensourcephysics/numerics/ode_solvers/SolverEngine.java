// Stand-in for the physics library's base of the ODE solvers: each step is handed to a commons-math3 integrator.
package org.opensourcephysics.numerics.ode_solvers;

import java.util.Arrays;

import org.apache.commons.math3.exception.MaxCountExceededException;
import org.apache.commons.math3.ode.FirstOrderDifferentialEquations;
import org.apache.commons.math3.ode.FirstOrderIntegrator;
import org.apache.commons.math3.ode.sampling.StepHandler;
import org.apache.commons.math3.ode.sampling.StepInterpolator;

public abstract class SolverEngine {
  /** The integrator of this solver, for the given internal step and tolerances. */
  protected abstract FirstOrderIntegrator integrator(double step, double absoluteTolerance, double relativeTolerance);

  /** Advances the ODE's state by the given length in internal steps; more than maxSteps of them throw. */
  void advance(final EjsS_ODE ode, double length, double step, double absoluteTolerance, double relativeTolerance, final int maxSteps) {
    final double[] state = ode.getState();
    final int n = state.length - 1;
    FirstOrderIntegrator integrator = integrator(step, absoluteTolerance, relativeTolerance);
    integrator.addStepHandler(new StepHandler() {
      private int steps;

      public void init(double t0, double[] y0, double t) { steps = 0; }

      public void handleStep(StepInterpolator interpolator, boolean isLast) {
        if (++steps > maxSteps) throw new MaxCountExceededException(maxSteps);
      }
    });
    double[] y = Arrays.copyOf(state, n);
    double start = state[n];
    integrator.integrate(new FirstOrderDifferentialEquations() {
      public int getDimension() { return n; }

      public void computeDerivatives(double t, double[] y, double[] yDot) {
        double[] full = Arrays.copyOf(y, n + 1), rate = new double[n + 1];
        full[n] = t;
        ode.getRate(full, rate);
        System.arraycopy(rate, 0, yDot, 0, n);
      }
    }, start, y, start + length, y);
    System.arraycopy(y, 0, state, 0, n);
    state[n] = start + length;
  }
}
