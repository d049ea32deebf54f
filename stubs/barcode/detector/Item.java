package barcode.detector;

/**
 * The address message (type, address lines) of the bundled scanner's result protos, written from its
 * callers (TransactionList.zzl, BarcodeServiceStub); a protobuf-lite message of this runtime.
 */
public final class Item extends ExtractionStatusStore<Item, MessageBuilder> implements AddressData {
    private static final Item DEFAULT_INSTANCE;

    private int zze;
    private int zzf;
    private RepeatedList<String> zzg = (RepeatedList<String>) (RepeatedList) RepeatedArrayList.EMPTY;

    static {
        Item instance = new Item();
        DEFAULT_INSTANCE = instance;
        ExtractionStatusStore.registerDefault(Item.class, instance);
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new SchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"zze", "zzf", "zzg"});
            case 3:
                return new Item();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public final int getType() {
        // Enum number + 1, the first constant for numbers outside the enum.
        return zzf >= 0 && zzf < 3 ? zzf + 1 : 1;
    }

    public final java.util.List<String> getAddressLineList() {
        return zzg;
    }
}
