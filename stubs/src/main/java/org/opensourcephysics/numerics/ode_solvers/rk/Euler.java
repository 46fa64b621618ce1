// Stand-in for the physics library's Euler solver: commons-math3's EulerIntegrator.
package org.opensourcephysics.numerics.ode_solvers.rk;

import org.apache.commons.math3.ode.FirstOrderIntegrator;
import org.apache.commons.math3.ode.nonstiff.EulerIntegrator;
import org.opensourcephysics.numerics.ode_solvers.SolverEngine;

public class Euler extends SolverEngine {
  @Override
  protected FirstOrderIntegrator integrator(double step, double absoluteTolerance, double relativeTolerance) {
    return new EulerIntegrator(step);
  }
}
