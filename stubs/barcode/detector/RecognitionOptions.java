package barcode.detector;

/**
 * The served barhopper RecognitionOptions under the name the copies (barcode/BarcodeDetector,
 * BarcodeServiceStub) import, exposing its formats setter under the minified name they call.
 */
public class RecognitionOptions extends com.google.android.libraries.barhopper.RecognitionOptions {

    public void a(int barcodeFormats) {
        setBarcodeFormats(barcodeFormats);
    }
}
