package barcode.detector;

/**
 * The phone message (type, number) of the bundled scanner's result protos, written from its callers
 * (TransactionList.zzi, BarcodeData.getPhone, BarcodeServiceStub); a protobuf-lite message of this runtime.
 */
public final class Entry extends ExtractionStatusStore<Entry, MessageBuilder> implements PhoneData {
    private static final Entry DEFAULT_INSTANCE;

    private int zze;
    private int zzf;
    private String zzg = "";

    static {
        Entry instance = new Entry();
        DEFAULT_INSTANCE = instance;
        ExtractionStatusStore.registerDefault(Entry.class, instance);
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new SchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"zze", "zzf", "zzg"});
            case 3:
                return new Entry();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static Entry getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final int getType() {
        // Enum number + 1, the first constant for numbers outside the enum.
        return zzf >= 0 && zzf < 5 ? zzf + 1 : 1;
    }

    public final String getNumber() {
        return zzg;
    }
}
