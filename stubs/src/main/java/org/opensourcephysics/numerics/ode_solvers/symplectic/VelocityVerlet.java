// Plain stand-in for the physics library's Velocity Verlet solver, which no served package has: it steps as EulerRichardson does, with commons-math3's MidpointIntegrator.
package org.opensourcephysics.numerics.ode_solvers.symplectic;

import org.opensourcephysics.numerics.ode_solvers.rk.EulerRichardson;

public class VelocityVerlet extends EulerRichardson { }
