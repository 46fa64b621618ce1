// Plain stand-in for the physics library's Radau 5 solver, which no served package has: it steps as Dopri5 does, with commons-math3's DormandPrince54Integrator.
package org.opensourcephysics.numerics.ode_solvers.rk;

public class Radau5 extends Dopri5 { }
