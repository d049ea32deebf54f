package proto.settings;

import barcode.detector.ExtractionStatusStore;
import barcode.detector.MessageAccessor;
import barcode.detector.MessageBuilder;
import barcode.detector.SchemaInfo;

/**
 * The corner-point message (x, y) of the bundled scanner's result protos, written from its callers
 * (BarcodeServiceStub, BarcodeData); a protobuf-lite message of the copies' runtime (barcode/detector).
 */
public final class CornerPoint extends ExtractionStatusStore<CornerPoint, MessageBuilder> implements MessageAccessor {
    private static final CornerPoint DEFAULT_INSTANCE;

    private int zze;
    private int zzf;
    private int zzg;

    static {
        CornerPoint instance = new CornerPoint();
        DEFAULT_INSTANCE = instance;
        ExtractionStatusStore.registerDefault(CornerPoint.class, instance);
    }

    /**
     * Any other method number gives null, so no parser comes back, whereas generated protobuf-lite
     * messages return a default-instance-based parser.
     */
    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new SchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"zze", "zzf", "zzg"});
            case 3:
                return new CornerPoint();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static MessageBuilder newBuilder() {
        return (MessageBuilder) DEFAULT_INSTANCE.dynamicMethod(5, null, null);
    }

    public static void setX(CornerPoint message, int value) {
        message.zzf = value;
        message.zze |= 1;
    }

    public static void setY(CornerPoint message, int value) {
        message.zzg = value;
        message.zze |= 2;
    }

    public final int getX() {
        return zzf;
    }

    public final int getY() {
        return zzg;
    }
}
