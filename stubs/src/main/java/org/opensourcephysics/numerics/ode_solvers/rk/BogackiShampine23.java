// Plain stand-in for the physics library's Bogacki-Shampine 2/3 solver, which no served package has: it steps as RK4 does, with commons-math3's ClassicalRungeKuttaIntegrator.
package org.opensourcephysics.numerics.ode_solvers.rk;

public class BogackiShampine23 extends RK4 { }
