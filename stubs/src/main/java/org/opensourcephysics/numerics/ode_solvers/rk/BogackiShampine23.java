// Plain stand-in for the physics library's Bogacki-Shampine 2/3 solver, which no served package has: commons-math3's ClassicalRungeKuttaIntegrator.
package org.opensourcephysics.numerics.ode_solvers.rk;

import org.apache.commons.math3.ode.FirstOrderIntegrator;
import org.apache.commons.math3.ode.nonstiff.ClassicalRungeKuttaIntegrator;
import org.opensourcephysics.numerics.ode_solvers.SolverEngine;

public class BogackiShampine23 extends SolverEngine {
  @Override
  protected FirstOrderIntegrator integrator(double step, double absoluteTolerance, double relativeTolerance) {
    return new ClassicalRungeKuttaIntegrator(step);
  }
}
