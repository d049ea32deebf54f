package detectorconfig;

import java.util.List;

import barcode.detector.ExtractionStatusStore;
import barcode.detector.MessageAccessor;
import barcode.detector.MessageBuilder;
import barcode.detector.RepeatedArrayList;
import barcode.detector.RepeatedList;
import barcode.detector.SchemaInfo;

/**
 * The barhopper detector-option message of the anchor levels, written from its callers
 * (barcode/detector/BarcodeServiceStub; barcode/detector/BarhopperV3 hands it on to the served
 * com.google.barhopper.deeplearning.zzf); a protobuf-lite message of the copies' runtime
 * (barcode/detector).
 */
public final class AnchorSet extends ExtractionStatusStore<AnchorSet, MessageBuilder> implements MessageAccessor {
    private static final AnchorSet DEFAULT_INSTANCE;

    private int zze;
    private RepeatedList<AnchorLevel> zzf = (RepeatedList<AnchorLevel>) (RepeatedList) RepeatedArrayList.EMPTY;

    static {
        AnchorSet instance = new AnchorSet();
        DEFAULT_INSTANCE = instance;
        ExtractionStatusStore.registerDefault(AnchorSet.class, instance);
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new SchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"zze", "zzf"});
            case 3:
                return new AnchorSet();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static AnchorSet getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MessageBuilder newBuilder() {
        return (MessageBuilder) DEFAULT_INSTANCE.dynamicMethod(5, null, null);
    }

    public static void addLevel(AnchorSet message, AnchorLevel value) {
        if (!message.zzf.isModifiable()) {
            message.zzf = message.zzf.mutableCopyWithCapacity(message.zzf.size() * 2 + 10);
        }
        message.zzf.add(value);
    }

    public final List<AnchorLevel> getLevelList() {
        return zzf;
    }
}
