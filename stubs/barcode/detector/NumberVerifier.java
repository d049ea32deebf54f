package barcode.detector;

/** protobuf-lite's Internal.EnumVerifier under the name proto/settings/PresenceVerifier implements. */
public interface NumberVerifier {
    boolean accepts(int number);
}
