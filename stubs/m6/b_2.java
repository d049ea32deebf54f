package m6;

import java.io.IOException;

/**
 * firebase-encoders' Encoder (package-private in the library) under its minified name, as app/codec/ProtoEncoder
 * uses it: encode(value, context) is a(value, context).
 */
public interface b_2<T, C> {
    void a(T value, C context) throws IOException;
}
