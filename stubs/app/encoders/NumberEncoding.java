package app.encoders;

/**
 * firebase-encoders-proto's Protobuf.IntEncoding under the name ProtoTag's callers use; same constants, in the same
 * order, as app.codec.Encoding.
 */
public enum NumberEncoding {
    DEFAULT, SIGNED, FIXED
}
