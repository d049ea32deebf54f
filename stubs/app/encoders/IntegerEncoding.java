package app.encoders;

/**
 * firebase-encoders-proto's Protobuf.IntEncoding under the name ProtobufField's callers use; same constants, in the
 * same order, as app.codec.Encoding.
 */
public enum IntegerEncoding {
    DEFAULT, SIGNED, FIXED
}
