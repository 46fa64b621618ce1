// Stand-in for the physics library's Dormand-Prince 8 solver: commons-math3's DormandPrince853Integrator.
package org.opensourcephysics.numerics.ode_solvers.rk;

import org.apache.commons.math3.ode.FirstOrderIntegrator;
import org.apache.commons.math3.ode.nonstiff.DormandPrince853Integrator;
import org.opensourcephysics.numerics.ode_solvers.SolverEngine;

public class Dopri853 extends SolverEngine {
  @Override
  protected FirstOrderIntegrator integrator(double step, double absoluteTolerance, double relativeTolerance) {
    return new DormandPrince853Integrator(1.0e-10 * step, step, absoluteTolerance, relativeTolerance);
  }
}
