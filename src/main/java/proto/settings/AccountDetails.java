/*
 * Holds an account record of five strings and two SecuritySettings references, with a dispatch
 * override that hands the ExtractionStatusStore base class its schema, new instances, a builder
 * and the shared default. The static block creates that default and registers it before dispatch
 * can return it, so the schema, builder and default cases all point at the same object. Every
 * string field starts with one shared value, and the two SecuritySettings fields start null; their
 * getters turn null into the SecuritySettings default.
 */
package proto.settings;

import app.crash.NativeUtil;
import barcode.detector.ExtractionStatusStore;
import barcode.detector.MessageAccessor;
import barcode.detector.MessageBuilder;
import barcode.detector.SchemaInfo;

public final class AccountDetails extends ExtractionStatusStore<AccountDetails, MessageBuilder> implements MessageAccessor {
    private static final AccountDetails DEFAULT_INSTANCE;
    private int zze;
    private SecuritySettings zzk;
    private SecuritySettings zzl;
    private String zzf;
    private String zzg;
    private String zzh;
    private String zzi;
    private String zzj;

    static {
        // The default is assigned to DEFAULT_INSTANCE before registration, so dispatch cases that
        // read DEFAULT_INSTANCE never see null once the class is loaded.
        AccountDetails instance = new AccountDetails();
        DEFAULT_INSTANCE = instance;
        ExtractionStatusStore.registerDefault(AccountDetails.class, instance);
    }

    public AccountDetails() {
        // The value is read once and copied down the chain, so zzf, zzg, zzh, zzi and zzj all
        // start equal.
        this.zzf = NativeUtil.a(943);
        this.zzg = this.zzf;
        this.zzh = this.zzg;
        this.zzi = this.zzh;
        this.zzj = this.zzi;
    }

    @Override
    public final Object dispatch(int p, Object argument, Object extra) {
        // The selector is shifted by one: p 1 gives the byte 1, 3 the schema, 4 a fresh instance,
        // 5 a builder tied to the default, 6 the default itself. p 2 and any other value end in
        // null.
        switch (p - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                break;
            case 2:
                Object[] info = new Object[]{NativeUtil.a(944), NativeUtil.a(945), NativeUtil.a(946), NativeUtil.a(947), NativeUtil.a(948), NativeUtil.a(949), NativeUtil.a(950), NativeUtil.a(951)};
                return new SchemaInfo(DEFAULT_INSTANCE, "", info);
            case 3:
                return new AccountDetails();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }

        return null;
    }

    /**
     * Both static accessors return the same registered object.
     */
    public static AccountDetails getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static AccountDetails defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final SecuritySettings getSecondaryDetails() {
        SecuritySettings details = this.zzl;
        // A null reference reads as SecuritySettings' shared default, so callers never get null
        // here.
        return details == null ? SecuritySettings.defaultInstance() : details;
    }

    public final SecuritySettings getPrimaryDetails() {
        SecuritySettings details = this.zzk;
        return details == null ? SecuritySettings.defaultInstance() : details;
    }

    /**
     * Getter names do not follow field order: getTitle reads zzf and getFirstName reads zzg. Match
     * by field when changing one.
     */
    public final String getFirstName() {
        return this.zzg;
    }

    public final String getMiddleName() {
        return this.zzh;
    }

    public final String getLastName() {
        return this.zzi;
    }

    public final String getSuffix() {
        return this.zzj;
    }

    public final String getTitle() {
        return this.zzf;
    }
}
