/*
 * Holds six int counters and a boolean flag, each returned as stored by its own getter, plus a
 * dispatch override that supplies the schema, new instances, a SettingsBuilder(2) and the shared
 * default. There is no explicit constructor, so every new instance, the default registered in the
 * static block included, has all counters at 0 and the flag false. AccountDetails holds two of
 * these and substitutes this default when its own reference is null.
 */
package proto.settings;

import app.crash.NativeUtil;
import barcode.detector.ExtractionStatusStore;
import barcode.detector.MessageAccessor;
import barcode.detector.SchemaInfo;

public final class SecuritySettings extends ExtractionStatusStore<SecuritySettings, SettingsBuilder> implements MessageAccessor {
    private static final SecuritySettings DEFAULT_INSTANCE;

    private int zze;
    private int zzf;
    private int zzg;
    private int zzh;
    private int zzi;
    private int zzj;
    private int zzk;
    private boolean zzl;

    static {
        SecuritySettings instance = new SecuritySettings();
        DEFAULT_INSTANCE = instance;
        ExtractionStatusStore.registerDefault(SecuritySettings.class, instance);
    }

    @Override
    public final Object dispatch(int p, Object argument, Object extra) {
        // p 1 gives the byte 1, 3 the schema, 4 a new instance, 5 a new SettingsBuilder(2), 6 the
        // default. Other selectors return null.
        switch (p - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                break;
            case 2:
                Object[] info = new Object[]{NativeUtil.a(959), NativeUtil.a(960), NativeUtil.a(961), NativeUtil.a(962), NativeUtil.a(963), NativeUtil.a(964), NativeUtil.a(965), NativeUtil.a(966)};
                return new SchemaInfo(DEFAULT_INSTANCE, "", info);
            case 3:
                return new SecuritySettings();
            case 4:
                return new SettingsBuilder(2);
            case 5:
                return DEFAULT_INSTANCE;
        }

        return null;
    }

    public static SecuritySettings getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static SecuritySettings defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * The getters map to fields out of order. getFirstCount reads zzk and getSecondCount reads
     * zzf, and getFifthCount reads zzj before getSixthCount reads zzi.
     */
    public final int getFirstCount() {
        return this.zzk;
    }

    public final int getSecondCount() {
        return this.zzf;
    }

    public final int getThirdCount() {
        return this.zzg;
    }

    public final int getFourthCount() {
        return this.zzh;
    }

    public final int getFifthCount() {
        return this.zzj;
    }

    public final int getSixthCount() {
        return this.zzi;
    }

    public final boolean isEnabled() {
        return this.zzl;
    }
}
