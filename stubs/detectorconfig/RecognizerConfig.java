package detectorconfig;

import barcode.detector.ExtractionStatusStore;
import barcode.detector.MessageAccessor;
import barcode.detector.MessageBuilder;
import barcode.detector.SchemaInfo;

/**
 * The barhopper detector-option message of the whole recognizer (detector options, decoder models), written
 * from its callers (barcode/detector/BarcodeServiceStub; barcode/detector/BarhopperV3 hands it on to the
 * served BarhopperV3Options); a protobuf-lite message of the copies' runtime (barcode/detector).
 */
public final class RecognizerConfig extends ExtractionStatusStore<RecognizerConfig, MessageBuilder> implements MessageAccessor {
    private static final RecognizerConfig DEFAULT_INSTANCE;

    private int zze;
    private DetectorOptions zzf;
    private DecoderModels zzg;

    static {
        RecognizerConfig instance = new RecognizerConfig();
        DEFAULT_INSTANCE = instance;
        ExtractionStatusStore.registerDefault(RecognizerConfig.class, instance);
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new SchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"zze", "zzf", "zzg"});
            case 3:
                return new RecognizerConfig();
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

    public static void setDetectorOptions(RecognizerConfig message, DetectorOptions value) {
        message.zzf = value;
        message.zze |= 1;
    }

    public static void setDecoderModels(RecognizerConfig message, DecoderModels value) {
        message.zzg = value;
        message.zze |= 2;
    }

    public final DetectorOptions getDetectorOptions() {
        return zzf == null ? DetectorOptions.getDefaultInstance() : zzf;
    }

    public final DecoderModels getDecoderModels() {
        return zzg == null ? DecoderModels.getDefaultInstance() : zzg;
    }
}
