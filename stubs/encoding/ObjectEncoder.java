package encoding;

/**
 * firebase-encoders' ObjectEncoder under the name the ML Kit log-event copies use (app/crypto/Asn1InputStream,
 * app/codec, app/encoders): it is the real com.google.firebase.encoders.ObjectEncoder.
 */
public interface ObjectEncoder<T> extends com.google.firebase.encoders.ObjectEncoder<T> {
}
