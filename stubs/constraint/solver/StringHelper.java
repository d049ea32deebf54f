package constraint.solver;

/**
 * The R8-outlined StringBuilder helper under the name constraint/solver's ArrayLinearSolver calls; it is the one
 * Strings.newBuilder already stands for: a builder holding the two texts.
 */
public final class StringHelper {

    private StringHelper() {
    }

    public static StringBuilder concat(String first, String second) {
        return Strings.newBuilder(first, second);
    }
}
