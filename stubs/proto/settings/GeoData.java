package proto.settings;

import barcode.detector.ExtractionStatusStore;
import barcode.detector.MessageAccessor;
import barcode.detector.MessageBuilder;
import barcode.detector.SchemaInfo;

/**
 * The geo-point message (latitude, longitude) of the bundled scanner's result protos, the type
 * BarcodeData.getGeoPoint returns (BarcodeServiceStub reads it); a protobuf-lite message of the copies' runtime.
 */
public final class GeoData extends ExtractionStatusStore<GeoData, MessageBuilder> implements MessageAccessor {
    private static final GeoData DEFAULT_INSTANCE;

    private int zze;
    private double zzf;
    private double zzg;

    static {
        GeoData instance = new GeoData();
        DEFAULT_INSTANCE = instance;
        ExtractionStatusStore.registerDefault(GeoData.class, instance);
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
                return new GeoData();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static GeoData getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final double getLatitude() {
        return zzf;
    }

    public final double getLongitude() {
        return zzg;
    }
}
