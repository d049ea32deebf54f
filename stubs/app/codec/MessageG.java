package app.codec;

/** Stand-in for the ML Kit log-event message that app/codec/ProtoEncoderG encodes; the copy only casts to it. */
public final class MessageG {
}
