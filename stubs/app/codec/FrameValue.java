package app.codec;

/** Stand-in for the ML Kit log-event message that app/codec/EmptyEncoder encodes; the copy only casts to it. */
public final class FrameValue {
}
