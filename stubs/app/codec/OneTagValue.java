package app.codec;

/** Stand-in for the ML Kit log-event message that app/codec/OneTagEncoder encodes; the copy only casts to it. */
public final class OneTagValue {
}
