package detectorconfig;

import barcode.detector.ByteBlock;
import barcode.detector.ExtractionStatusStore;
import barcode.detector.MessageAccessor;
import barcode.detector.MessageBuilder;
import barcode.detector.SchemaInfo;

/**
 * The barhopper detector-option message of the detector (anchor set, detector model), written from its
 * callers (barcode/detector/BarcodeServiceStub; barcode/detector/BarhopperV3 hands it on to the served
 * com.google.barhopper.deeplearning.zzi); a protobuf-lite message of the copies' runtime
 * (barcode/detector).
 */
public final class DetectorOptions extends ExtractionStatusStore<DetectorOptions, MessageBuilder> implements MessageAccessor {
    private static final DetectorOptions DEFAULT_INSTANCE;

    private int zze;
    private AnchorSet zzf;
    private ByteBlock zzg = ByteBlock.EMPTY;

    static {
        DetectorOptions instance = new DetectorOptions();
        DEFAULT_INSTANCE = instance;
        ExtractionStatusStore.registerDefault(DetectorOptions.class, instance);
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new SchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"zze", "zzf", "zzg"});
            case 3:
                return new DetectorOptions();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static DetectorOptions getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MessageBuilder newBuilder() {
        return (MessageBuilder) DEFAULT_INSTANCE.dynamicMethod(5, null, null);
    }

    public static void setAnchorSet(DetectorOptions message, AnchorSet value) {
        message.zzf = value;
        message.zze |= 1;
    }

    public static void setModel(DetectorOptions message, ByteBlock value) {
        message.zzg = value;
        message.zze |= 2;
    }

    public final AnchorSet getAnchorSet() {
        return zzf == null ? AnchorSet.getDefaultInstance() : zzf;
    }

    public final ByteBlock getModel() {
        return zzg;
    }
}
