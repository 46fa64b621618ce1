// Plain stand-in for the physics library's Velocity Verlet solver, which no served package has: commons-math3's MidpointIntegrator.
package org.opensourcephysics.numerics.ode_solvers.symplectic;

import org.apache.commons.math3.ode.FirstOrderIntegrator;
import org.apache.commons.math3.ode.nonstiff.MidpointIntegrator;
import org.opensourcephysics.numerics.ode_solvers.SolverEngine;

public class VelocityVerlet extends SolverEngine {
  @Override
  protected FirstOrderIntegrator integrator(double step, double absoluteTolerance, double relativeTolerance) {
    return new MidpointIntegrator(step);
  }
}
