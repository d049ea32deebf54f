package app.codec;

/**
 * firebase-encoders-proto's Protobuf.IntEncoding under the name TagAnnotation's callers in app/codec use; same
 * constants, in the same order, as the first commit's app.codec.Encoding.
 */
public enum IntegerEncoding {
    DEFAULT, SIGNED, FIXED
}
