// Stand-in for the physics library's Euler-Richardson solver: commons-math3's MidpointIntegrator.
package org.opensourcephysics.numerics.ode_solvers.rk;

import org.apache.commons.math3.ode.FirstOrderIntegrator;
import org.apache.commons.math3.ode.nonstiff.MidpointIntegrator;
import org.opensourcephysics.numerics.ode_solvers.SolverEngine;

public class EulerRichardson extends SolverEngine {
  @Override
  protected FirstOrderIntegrator integrator(double step, double absoluteTolerance, double relativeTolerance) {
    return new MidpointIntegrator(step);
  }
}
