package app.remote;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import safeparcel.AbstractSafeParcelable;

/**
 * Stand-in for play-services-basement's RootTelemetryConfiguration, the options field 1 of ConfigParams: written
 * as fields 1 level, 2 allowCache, 3 enabled, 4 period, 5 maxCount, the ids ConfigParamsCreator reads back.
 */
public final class ConfigOptions extends AbstractSafeParcelable {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<ConfigOptions> CREATOR = new ConfigParamsCreator();

    public final int level;
    public final boolean allowCache;
    public final boolean enabled;
    public final int period;
    public final int maxCount;

    public ConfigOptions(int level, boolean allowCache, boolean enabled, int period, int maxCount) {
        this.level = level;
        this.allowCache = allowCache;
        this.enabled = enabled;
        this.period = period;
        this.maxCount = maxCount;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.level);
        SafeParcelWriter.writeBoolean(parcel, 2, this.allowCache);
        SafeParcelWriter.writeBoolean(parcel, 3, this.enabled);
        SafeParcelWriter.writeInt(parcel, 4, this.period);
        SafeParcelWriter.writeInt(parcel, 5, this.maxCount);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
