package proto.settings;

import java.util.List;

import barcode.detector.ByteBlock;
import barcode.detector.Entry;
import barcode.detector.ExtractionStatusStore;
import barcode.detector.MessageAccessor;
import barcode.detector.RepeatedArrayList;
import barcode.detector.RepeatedList;
import barcode.detector.SchemaInfo;

/**
 * The barcode message of the bundled scanner's result protos (format, raw and display value, corner
 * points, value type and one message per value type), written from its callers (BarcodeServiceStub); a
 * protobuf-lite message of the copies' runtime, built by {@link BarcodeDataBuilder}.
 */
public final class BarcodeData extends ExtractionStatusStore<BarcodeData, BarcodeDataBuilder> implements MessageAccessor {
    private static final BarcodeData DEFAULT_INSTANCE;

    private int zze;
    private int zzf;
    private ByteBlock zzg = ByteBlock.EMPTY;
    private String zzh = "";
    private RepeatedList<CornerPoint> zzi = (RepeatedList<CornerPoint>) (RepeatedList) RepeatedArrayList.EMPTY;
    private int zzj;
    private CardInfo zzk;
    private Entry zzl;
    private SmsData zzm;
    private WifiData zzn;
    private UrlData zzo;
    private GeoData zzp;
    private AccountDetails zzq;
    private TransactionList zzr;
    private ProfileDetails zzs;

    static {
        BarcodeData instance = new BarcodeData();
        DEFAULT_INSTANCE = instance;
        ExtractionStatusStore.registerDefault(BarcodeData.class, instance);
    }

    /**
     * Only these five method numbers get an answer and every other one gives null, so nothing here
     * hands out a parser, unlike generated protobuf-lite messages, which build and return a
     * default-instance-based parser when asked for one.
     */
    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new SchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"zze", "zzf", "zzg", "zzh", "zzi", "zzj", "zzk", "zzl", "zzm", "zzn", "zzo", "zzp", "zzq", "zzr", "zzs"});
            case 3:
                return new BarcodeData();
            case 4:
                return new BarcodeDataBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static BarcodeData getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final int getFormat() {
        // Enum number + 1, the first constant for numbers outside the enum.
        return zzf >= 0 && zzf < 14 ? zzf + 1 : 1;
    }

    public final ByteBlock getRawValue() {
        return zzg;
    }

    public final String getDisplayValue() {
        return zzh;
    }

    public final List<CornerPoint> getCornerList() {
        return zzi;
    }

    public final int getCornerCount() {
        return zzi.size();
    }

    /**
     * The copy made of an unmodifiable list has exactly the current size, whereas protobuf-lite's
     * generated setters copy through GeneratedMessageLite.mutableCopy, which doubles the size, or
     * uses ten when the list is empty.
     */
    public static void setCorner(BarcodeData message, int index, CornerPoint value) {
        if (!message.zzi.isModifiable()) {
            message.zzi = message.zzi.mutableCopyWithCapacity(message.zzi.size());
        }
        message.zzi.set(index, value);
    }

    public final int getValueType() {
        // Enum number + 1, the first constant for numbers outside the enum.
        return zzj >= 0 && zzj < 13 ? zzj + 1 : 1;
    }

    public final boolean hasCardInfo() {
        return (zze & 16) != 0;
    }

    public final CardInfo getCardInfo() {
        return zzk == null ? CardInfo.getDefaultInstance() : zzk;
    }

    public final boolean hasPhone() {
        return (zze & 32) != 0;
    }

    public final Entry getPhone() {
        return zzl == null ? Entry.getDefaultInstance() : zzl;
    }

    public final boolean hasSms() {
        return (zze & 64) != 0;
    }

    public final SmsData getSms() {
        return zzm == null ? SmsData.getDefaultInstance() : zzm;
    }

    public final boolean hasWifi() {
        return (zze & 128) != 0;
    }

    public final WifiData getWifi() {
        return zzn == null ? WifiData.getDefaultInstance() : zzn;
    }

    public final boolean hasUrl() {
        return (zze & 256) != 0;
    }

    public final UrlData getUrl() {
        return zzo == null ? UrlData.getDefaultInstance() : zzo;
    }

    public final boolean hasGeoPoint() {
        return (zze & 512) != 0;
    }

    public final GeoData getGeoPoint() {
        return zzp == null ? GeoData.getDefaultInstance() : zzp;
    }

    public final boolean hasAccountDetails() {
        return (zze & 1024) != 0;
    }

    public final AccountDetails getAccountDetails() {
        return zzq == null ? AccountDetails.getDefaultInstance() : zzq;
    }

    public final boolean hasTransactionList() {
        return (zze & 2048) != 0;
    }

    public final TransactionList getTransactionList() {
        return zzr == null ? TransactionList.getDefaultInstance() : zzr;
    }

    public final boolean hasProfileDetails() {
        return (zze & 4096) != 0;
    }

    public final ProfileDetails getProfileDetails() {
        return zzs == null ? ProfileDetails.getDefaultInstance() : zzs;
    }
}
