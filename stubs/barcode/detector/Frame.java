package barcode.detector;

/**
 * The frame size barcode/BarcodeDetector.detect reads (width, height); {@link FrameMetadata}, the frame
 * metadata parcel BarcodeServiceStub receives, is one.
 */
public class Frame {
    public final int width;
    public final int height;

    public Frame(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
