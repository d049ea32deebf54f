package barcode.detector;

/**
 * The class whose static BarcodeServiceStub reads before reading the frame metadata (an R8 remnant of a
 * class-initialization check); the value is not used.
 */
public final class ParcelCodec {
    public static int flags;

    private ParcelCodec() {
    }
}
