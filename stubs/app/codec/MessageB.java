package app.codec;

/** Stand-in for the ML Kit log-event message that app/codec/ProtoEncoderB encodes; the copy only casts to it. */
public final class MessageB {
}
