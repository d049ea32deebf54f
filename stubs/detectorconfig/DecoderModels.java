package detectorconfig;

import barcode.detector.ByteBlock;
import barcode.detector.ExtractionStatusStore;
import barcode.detector.MessageAccessor;
import barcode.detector.MessageBuilder;
import barcode.detector.SchemaInfo;

/**
 * The barhopper detector-option message of the two decoder models, written from its callers
 * (barcode/detector/BarcodeServiceStub; barcode/detector/BarhopperV3 hands it on to the served
 * com.google.barhopper.deeplearning.zzac); a protobuf-lite message of the copies' runtime
 * (barcode/detector).
 */
public final class DecoderModels extends ExtractionStatusStore<DecoderModels, MessageBuilder> implements MessageAccessor {
    private static final DecoderModels DEFAULT_INSTANCE;

    private int zze;
    private ByteBlock zzf = ByteBlock.EMPTY;
    private ByteBlock zzg = ByteBlock.EMPTY;

    static {
        DecoderModels instance = new DecoderModels();
        DEFAULT_INSTANCE = instance;
        ExtractionStatusStore.registerDefault(DecoderModels.class, instance);
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new SchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"zze", "zzf", "zzg"});
            case 3:
                return new DecoderModels();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static DecoderModels getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MessageBuilder newBuilder() {
        return (MessageBuilder) DEFAULT_INSTANCE.dynamicMethod(5, null, null);
    }

    public static void setPrimaryModel(DecoderModels message, ByteBlock value) {
        message.zzf = value;
        message.zze |= 1;
    }

    public static void setSecondaryModel(DecoderModels message, ByteBlock value) {
        message.zzg = value;
        message.zze |= 2;
    }

    public final ByteBlock getPrimaryModel() {
        return zzf;
    }

    public final ByteBlock getSecondaryModel() {
        return zzg;
    }
}
