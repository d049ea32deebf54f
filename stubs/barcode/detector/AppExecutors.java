package barcode.detector;

/**
 * The scanner options barcode/BarcodeDetector is created with, under the name it gives them: config is the
 * barcode formats bit set handed to the recognition options.
 */
public final class AppExecutors {
    public final int config;

    public AppExecutors(int config) {
        this.config = config;
    }
}
