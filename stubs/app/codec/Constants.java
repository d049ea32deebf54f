package app.codec;

/**
 * Stand-in for the static field app/codec/UnsupportedEncoder reads before it throws (R8 left the read, which only
 * makes sure the class holding it is initialised; the value is not used).
 */
public final class Constants {
    public static final int CODE = 0;

    private Constants() {
    }
}
