package app.crypto;

/**
 * BouncyCastle's DLFactory: the shared empty DL sequence.
 */
public final class DlSequences {
    public static final DlSequence EMPTY = new DlSequence();
}
