package constraint.solver;

/** Stand-in for ConstraintLayout's solver Cache (its object pools), which a row only receives when it is made. */
public class Cache {
}
