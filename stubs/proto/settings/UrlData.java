package proto.settings;

import barcode.detector.ExtractionStatusStore;
import barcode.detector.MessageAccessor;
import barcode.detector.MessageBuilder;
import barcode.detector.SchemaInfo;

/**
 * The URL-bookmark message (title, URL) of the bundled scanner's result protos, the type
 * BarcodeData.getUrl returns (BarcodeServiceStub reads it); a protobuf-lite message of the copies' runtime.
 */
public final class UrlData extends ExtractionStatusStore<UrlData, MessageBuilder> implements MessageAccessor {
    private static final UrlData DEFAULT_INSTANCE;

    private int zze;
    private String zzf = "";
    private String zzg = "";

    static {
        UrlData instance = new UrlData();
        DEFAULT_INSTANCE = instance;
        ExtractionStatusStore.registerDefault(UrlData.class, instance);
    }

    /**
     * Any other method number gives null, so no parser comes back, unlike generated protobuf-lite
     * messages, which return a default-instance-based parser.
     */
    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new SchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"zze", "zzf", "zzg"});
            case 3:
                return new UrlData();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static UrlData getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final String getTitle() {
        return zzf;
    }

    public final String getUrl() {
        return zzg;
    }
}
