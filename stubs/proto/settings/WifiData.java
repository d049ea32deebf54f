package proto.settings;

import barcode.detector.ExtractionStatusStore;
import barcode.detector.MessageAccessor;
import barcode.detector.MessageBuilder;
import barcode.detector.SchemaInfo;

/**
 * The Wi-Fi message (SSID, password, encryption type) of the bundled scanner's result protos, the
 * type BarcodeData.getWifi returns (BarcodeServiceStub reads it); a protobuf-lite message of the copies' runtime.
 */
public final class WifiData extends ExtractionStatusStore<WifiData, MessageBuilder> implements MessageAccessor {
    private static final WifiData DEFAULT_INSTANCE;

    private int zze;
    private String zzf = "";
    private String zzg = "";
    private int zzh;

    static {
        WifiData instance = new WifiData();
        DEFAULT_INSTANCE = instance;
        ExtractionStatusStore.registerDefault(WifiData.class, instance);
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new SchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"zze", "zzf", "zzg", "zzh"});
            case 3:
                return new WifiData();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static WifiData getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final String getSsid() {
        return zzf;
    }

    public final String getPassword() {
        return zzg;
    }

    public final int getEncryptionType() {
        // Enum number + 1, the first constant for numbers outside the enum.
        return zzh >= 0 && zzh < 4 ? zzh + 1 : 1;
    }
}
