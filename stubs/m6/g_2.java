package m6;

/**
 * firebase-encoders' ValueEncoder under its minified name (the value-encoder map of app/codec/ProtoEncoder);
 * a(value, context) is encode, the context being a t3.s_2.
 */
public interface g_2<T> extends b_2<T, Object> {
}
