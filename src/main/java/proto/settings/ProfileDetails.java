/*
 * Holds a profile record of fourteen string fields, each read back unchanged by one getter, with a
 * dispatch override for the ExtractionStatusStore base class. The static block creates the shared
 * default instance and registers it, and dispatch returns that object for its schema and
 * default-instance cases. Unlike AccountDetails and CardInfo, its builder is a SettingsBuilder
 * created with the argument 3 rather than a MessageBuilder tied to the default.
 */
package proto.settings;

import app.crash.NativeUtil;
import barcode.detector.ExtractionStatusStore;
import barcode.detector.MessageAccessor;
import barcode.detector.SchemaInfo;

public final class ProfileDetails extends ExtractionStatusStore<ProfileDetails, SettingsBuilder> implements MessageAccessor {
    private static final ProfileDetails DEFAULT_INSTANCE;

    private int zze;
    private String zzg;
    private String zzj;
    private String zzp;
    private String zzs;
    private String zzi;
    private String zzo;
    private String zzh;
    private String zzl;
    private String zzm;
    private String zzk;
    private String zzn;
    private String zzr;
    private String zzf;
    private String zzq;

    static {
        ProfileDetails instance = new ProfileDetails();
        DEFAULT_INSTANCE = instance;
        ExtractionStatusStore.registerDefault(ProfileDetails.class, instance);
    }

    public ProfileDetails() {
        // One value is copied through the whole chain from zzf down to zzs. A fresh instance has
        // all fourteen strings equal, and the default instance shows that value from every getter.
        this.zzf = NativeUtil.a(999);
        this.zzg = this.zzf;
        this.zzh = this.zzg;
        this.zzi = this.zzh;
        this.zzj = this.zzi;
        this.zzk = this.zzj;
        this.zzl = this.zzk;
        this.zzm = this.zzl;
        this.zzn = this.zzm;
        this.zzo = this.zzn;
        this.zzp = this.zzo;
        this.zzq = this.zzp;
        this.zzr = this.zzq;
        this.zzs = this.zzr;
    }

    @Override
    public final Object dispatch(int p, Object argument, Object extra) {
        // p 1 gives the byte 1, 3 the schema, 4 a new ProfileDetails, 5 a new SettingsBuilder(3),
        // 6 the default. p 2 and anything else return null.
        switch (p - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                break;
            case 2:
                // Fifteen entries go to SchemaInfo together with the default instance and an empty
                // string.
                Object[] info = new Object[]{NativeUtil.a(1000), NativeUtil.a(1001), NativeUtil.a(1002), NativeUtil.a(1003), NativeUtil.a(1004), NativeUtil.a(1005), NativeUtil.a(1006), NativeUtil.a(1007), NativeUtil.a(1008), NativeUtil.a(1009), NativeUtil.a(1010), NativeUtil.a(1011), NativeUtil.a(1012), NativeUtil.a(1013), NativeUtil.a(1014)};
                return new SchemaInfo(DEFAULT_INSTANCE, "", info);
            case 3:
                return new ProfileDetails();
            case 4:
                return new SettingsBuilder(3);
            case 5:
                return DEFAULT_INSTANCE;
        }

        return null;
    }

    public static ProfileDetails getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ProfileDetails defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Getter names do not follow field order. getUsername reads zzg, getTitle reads zzf and
     * getZipCode reads zzs, so match by field when changing one.
     */
    public final String getUsername() {
        return this.zzg;
    }

    public final String getPhone() {
        return this.zzj;
    }

    public final String getIban() {
        return this.zzp;
    }

    public final String getZipCode() {
        return this.zzs;
    }

    public final String getCity() {
        return this.zzi;
    }

    public final String getStreet() {
        return this.zzo;
    }

    public final String getAddressLine() {
        return this.zzh;
    }

    public final String getFirstName() {
        return this.zzl;
    }

    public final String getLastName() {
        return this.zzm;
    }

    public final String getEmail() {
        return this.zzk;
    }

    public final String getBirthday() {
        return this.zzn;
    }

    public final String getCountry() {
        return this.zzr;
    }

    public final String getTitle() {
        return this.zzf;
    }

    public final String getRegion() {
        return this.zzq;
    }
}
