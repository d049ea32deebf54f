package barcode.detector;

/** protobuf-lite's Internal under the name BarcodeServiceStub uses; its constant is the served one. */
public final class Internals {
    public static final byte[] EMPTY_BYTE_ARRAY = com.google.protobuf.Internal.EMPTY_BYTE_ARRAY;

    private Internals() {
    }
}
