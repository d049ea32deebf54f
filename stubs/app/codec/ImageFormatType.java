package app.codec;

/**
 * ML Kit's log-proto image format, under the name DetectionLogEventSupplier uses. It is the Target that
 * KeyPair2 reads back from the same builder slot, so it extends that name. Codes as in the served
 * play-services-mlkit-barcode-scanning.
 */
public final class ImageFormatType extends Target implements Coded {
    public static final ImageFormatType UNKNOWN_FORMAT = new ImageFormatType(0);
    public static final ImageFormatType NV16 = new ImageFormatType(1);
    public static final ImageFormatType NV21 = new ImageFormatType(2);
    public static final ImageFormatType YV12 = new ImageFormatType(3);
    public static final ImageFormatType BITMAP = new ImageFormatType(4);
    public static final ImageFormatType YUV_420_888 = new ImageFormatType(7);

    public final int code;

    private ImageFormatType(int code) {
        this.code = code;
    }

    @Override
    public int getCode() {
        return code;
    }
}
