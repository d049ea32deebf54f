package app.encoders;

/** Named only as the type of BoundsChecks.checker, which no copy sets or reads. */
public final class Checker {
}
