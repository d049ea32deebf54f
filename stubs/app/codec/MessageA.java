package app.codec;

/** Stand-in for the ML Kit log-event message that app/codec/ProtoEncoderA encodes; the copy only casts to it. */
public final class MessageA {
}
