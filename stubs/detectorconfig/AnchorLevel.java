package detectorconfig;

import java.util.List;

import barcode.detector.ExtractionStatusStore;
import barcode.detector.MessageAccessor;
import barcode.detector.MessageBuilder;
import barcode.detector.RepeatedArrayList;
import barcode.detector.RepeatedList;
import barcode.detector.SchemaInfo;

/**
 * The barhopper detector-option message of one anchor level (strides, anchor widths and heights), written
 * from its callers (barcode/detector/BarcodeServiceStub; barcode/detector/BarhopperV3 hands it on to the
 * served com.google.barhopper.deeplearning.zzc); a protobuf-lite message of the copies' runtime
 * (barcode/detector).
 */
public final class AnchorLevel extends ExtractionStatusStore<AnchorLevel, MessageBuilder> implements MessageAccessor {
    private static final AnchorLevel DEFAULT_INSTANCE;

    private int zze;
    private int zzf;
    private int zzg;
    private RepeatedList<Float> zzh = (RepeatedList<Float>) (RepeatedList) RepeatedArrayList.EMPTY;
    private RepeatedList<Float> zzi = (RepeatedList<Float>) (RepeatedList) RepeatedArrayList.EMPTY;

    static {
        AnchorLevel instance = new AnchorLevel();
        DEFAULT_INSTANCE = instance;
        ExtractionStatusStore.registerDefault(AnchorLevel.class, instance);
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new SchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"zze", "zzf", "zzg", "zzh", "zzi"});
            case 3:
                return new AnchorLevel();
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

    public static void setStrideX(AnchorLevel message, int value) {
        message.zzf = value;
        message.zze |= 1;
    }

    public static void setStrideY(AnchorLevel message, int value) {
        message.zzg = value;
        message.zze |= 2;
    }

    public static void addAnchorWidth(AnchorLevel message, float value) {
        if (!message.zzh.isModifiable()) {
            message.zzh = message.zzh.mutableCopyWithCapacity(message.zzh.size() * 2 + 10);
        }
        message.zzh.add(value);
    }

    public static void addAnchorHeight(AnchorLevel message, float value) {
        if (!message.zzi.isModifiable()) {
            message.zzi = message.zzi.mutableCopyWithCapacity(message.zzi.size() * 2 + 10);
        }
        message.zzi.add(value);
    }

    public final int getStrideX() {
        return zzf;
    }

    public final int getStrideY() {
        return zzg;
    }

    public final List<Float> getAnchorWidthList() {
        return zzh;
    }

    public final List<Float> getAnchorHeightList() {
        return zzi;
    }
}
