package app.crypto;

/**
 * Stand-in for the security SDK's key label kinds, written from AuthSession: a server key labelled primary or
 * secondary is sent with its derived key.
 */
public final class LabelTypes {
    public static final String primary = "primary";
    public static final String secondary = "secondary";

    private LabelTypes() {
    }
}
