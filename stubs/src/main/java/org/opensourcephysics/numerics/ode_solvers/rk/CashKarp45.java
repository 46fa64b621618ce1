// Plain stand-in for the physics library's Cash-Karp 4/5 solver, which no served package has: commons-math3's HighamHall54Integrator.
package org.opensourcephysics.numerics.ode_solvers.rk;

import org.apache.commons.math3.ode.FirstOrderIntegrator;
import org.apache.commons.math3.ode.nonstiff.HighamHall54Integrator;
import org.opensourcephysics.numerics.ode_solvers.SolverEngine;

public class CashKarp45 extends SolverEngine {
  @Override
  protected FirstOrderIntegrator integrator(double step, double absoluteTolerance, double relativeTolerance) {
    return new HighamHall54Integrator(1.0e-10 * step, step, absoluteTolerance, relativeTolerance);
  }
}
