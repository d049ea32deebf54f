package app.crypto;

/**
 * BouncyCastle's BERFactory: the shared empty BER sequence.
 */
public final class BerSequences {
    public static final BerSequence EMPTY = new BerSequence();
}
