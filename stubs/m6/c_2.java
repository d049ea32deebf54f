package m6;

/**
 * firebase-encoders' EncodingException under its minified name (app/codec/ProtoEncoder, UnsupportedEncoder).
 * The real class is final, so this one is written from its callers.
 */
public class c_2 extends RuntimeException {
    public c_2(String message) {
        super(message);
    }
}
