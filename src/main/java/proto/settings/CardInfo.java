/*
 * Holds a card record of three strings and one int, with a dispatch override supplying the schema,
 * new instances, a builder and the shared default registered in the static block. The schema
 * entries include PresenceVerifier.INSTANCE, which accepts a number only when
 * CardVersion.fromNumber maps it to something nonzero. getVersion reads the stored int through the
 * same CardVersion.fromNumber mapping and falls back to 1.
 */
package proto.settings;

import app.crash.NativeUtil;
import barcode.detector.ExtractionStatusStore;
import barcode.detector.MessageAccessor;
import barcode.detector.MessageBuilder;
import barcode.detector.SchemaInfo;

public final class CardInfo extends ExtractionStatusStore<CardInfo, MessageBuilder> implements MessageAccessor {
    private static final CardInfo DEFAULT_INSTANCE;

    private int zze;
    private int zzf;
    private String zzg;
    private String zzi;
    private String zzh;

    static {
        CardInfo instance = new CardInfo();
        DEFAULT_INSTANCE = instance;
        ExtractionStatusStore.registerDefault(CardInfo.class, instance);
    }

    public CardInfo() {
        // zzg, zzh and zzi all start with this one value, while the int zzf stays 0.
        this.zzg = NativeUtil.a(1213);
        this.zzh = this.zzg;
        this.zzi = this.zzh;
    }

    @Override
    public final Object dispatch(int p, Object argument, Object extra) {
        // p 1 gives the byte 1, 3 the schema, 4 a new CardInfo, 5 a builder tied to the default, 6
        // the default. Any other selector returns null.
        switch (p - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                break;
            case 2:
                // PresenceVerifier.INSTANCE sits third among the schema entries, between the first
                // two values and the last three.
                Object[] info = new Object[]{NativeUtil.a(1214), NativeUtil.a(1215), PresenceVerifier.INSTANCE, NativeUtil.a(1216), NativeUtil.a(1217), NativeUtil.a(1218)};
                return new SchemaInfo(DEFAULT_INSTANCE, "", info);
            case 3:
                return new CardInfo();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }

        return null;
    }

    public static CardInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static CardInfo defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final String getCode() {
        return this.zzg;
    }

    public final String getUrl() {
        return this.zzi;
    }

    public final String getName() {
        return this.zzh;
    }

    public final int getVersion() {
        int number = CardVersion.fromNumber(this.zzf);
        // A mapping result of 0 is reported as 1. A result of 0 returns 1, and a result of 4
        // returns 4 unchanged.
        return number == 0 ? 1 : number;
    }
}
