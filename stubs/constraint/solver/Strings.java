package constraint.solver;

/**
 * R8-outlined StringBuilder helper the copies call (EcPublicKey.toString): a builder holding the two
 * texts.
 */
public final class Strings {

    public static StringBuilder newBuilder(String first, String second) {
        return new StringBuilder().append(first).append(second);
    }
}
