package barcode.detector;

/**
 * The person-name message of the bundled scanner's result protos, written from its callers
 * (TransactionList.getHeader, BarcodeServiceStub); a protobuf-lite message of this runtime.
 */
public final class Header extends ExtractionStatusStore<Header, MessageBuilder> implements PersonNameData {
    private static final Header DEFAULT_INSTANCE;

    private int zze;
    private String zzf = "";
    private String zzg = "";
    private String zzh = "";
    private String zzi = "";
    private String zzj = "";
    private String zzk = "";
    private String zzl = "";

    static {
        Header instance = new Header();
        DEFAULT_INSTANCE = instance;
        ExtractionStatusStore.registerDefault(Header.class, instance);
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new SchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"zze", "zzf", "zzg", "zzh", "zzi", "zzj", "zzk", "zzl"});
            case 3:
                return new Header();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static Header defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final String getFormattedName() {
        return zzf;
    }

    public final String getPronunciation() {
        return zzg;
    }

    public final String getPrefix() {
        return zzh;
    }

    public final String getFirstName() {
        return zzi;
    }

    public final String getMiddleName() {
        return zzj;
    }

    public final String getLastName() {
        return zzk;
    }

    public final String getSuffix() {
        return zzl;
    }
}
