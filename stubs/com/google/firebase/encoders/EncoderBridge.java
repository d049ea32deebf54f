package com.google.firebase.encoders;

import java.io.IOException;

/**
 * Written helper (not a library name): firebase-encoders' Encoder is package-private, so only an interface in
 * this package can give Encoder.encode a default that a class implementing the raw encoder names of the copies
 * (m6.e_2, encoding.ObjectEncoder) inherits. The default hands the call on to encodeAny, which those names
 * implement by wrapping the context into the written one.
 */
public interface EncoderBridge<T, C> extends Encoder<T, C> {
    @Override
    default void encode(T value, C context) throws IOException {
        encodeAny(value, context);
    }

    void encodeAny(T value, Object context) throws IOException;
}
