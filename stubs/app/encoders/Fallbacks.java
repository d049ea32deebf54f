package app.encoders;

/**
 * Stand-in for an ML Kit class whose static InitTask reads and drops (R8 kept the read for the class's
 * initialisation); written from that caller.
 */
public final class Fallbacks {
    public static int value;
}
