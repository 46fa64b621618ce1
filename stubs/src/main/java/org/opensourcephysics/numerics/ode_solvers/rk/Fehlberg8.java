// Plain stand-in for the physics library's Fehlberg 8 solver, which no served package has: it steps as Dopri853 does, with commons-math3's DormandPrince853Integrator.
package org.opensourcephysics.numerics.ode_solvers.rk;

public class Fehlberg8 extends Dopri853 { }
