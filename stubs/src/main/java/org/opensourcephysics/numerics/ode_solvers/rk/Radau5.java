// Plain stand-in for the physics library's Radau 5 solver, which no served package has: commons-math3's DormandPrince54Integrator.
package org.opensourcephysics.numerics.ode_solvers.rk;

import org.apache.commons.math3.ode.FirstOrderIntegrator;
import org.apache.commons.math3.ode.nonstiff.DormandPrince54Integrator;
import org.opensourcephysics.numerics.ode_solvers.SolverEngine;

public class Radau5 extends SolverEngine {
  @Override
  protected FirstOrderIntegrator integrator(double step, double absoluteTolerance, double relativeTolerance) {
    return new DormandPrince54Integrator(1.0e-10 * step, step, absoluteTolerance, relativeTolerance);
  }
}
