package constraint.solver;

/** Stand-in for ConstraintLayout's LinearSystem, which the solver rows copied in constraint/solver only pass along. */
public class LinearSystem {
}
