package proto.settings;

/**
 * The e-mail type enum of CardInfo (an e-mail message: unknown, work, home) in its R8-unboxed form:
 * fromNumber gives the constant's ordinal + 1, or 0 for a number outside the enum.
 */
public final class CardVersion {
    private static final int COUNT = 3;

    private CardVersion() {
    }

    public static int fromNumber(int number) {
        return number >= 0 && number < COUNT ? number + 1 : 0;
    }
}
