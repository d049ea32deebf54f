package imageutil;

/**
 * ML Kit's ImageUtils singleton under the name barcode/detector/BarcodeServiceStub uses; the copy inlines
 * the one routine it needs (the upright rotation matrix) and only checks the instance, so it has no
 * members of its own.
 */
public final class ImageUtils {
    public static final ImageUtils INSTANCE = new ImageUtils();

    private ImageUtils() {
    }
}
