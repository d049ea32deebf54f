package app.remote;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Stand-in for play-services-basement's ConnectionTelemetryConfiguration creator: reads ConfigParams back from the
 * field ids its writeToParcel uses (1 options, 2 allowCache, 3 enabled, 4 ids, 5 level, 6 extraIds) with the real
 * SafeParcelReader; unknown ids are skipped.
 */
public final class ConfigCreator implements Parcelable.Creator<ConfigParams> {

    @Override
    public ConfigParams createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        ConfigOptions options = null;
        boolean allowCache = false;
        boolean enabled = false;
        int[] ids = null;
        int level = 0;
        int[] extraIds = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    options = SafeParcelReader.createParcelable(parcel, header, ConfigOptions.CREATOR);
                    break;
                case 2:
                    allowCache = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 3:
                    enabled = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 4:
                    ids = SafeParcelReader.createIntArray(parcel, header);
                    break;
                case 5:
                    level = SafeParcelReader.readInt(parcel, header);
                    break;
                case 6:
                    extraIds = SafeParcelReader.createIntArray(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ConfigParams(options, allowCache, enabled, ids, level, extraIds);
    }

    @Override
    public ConfigParams[] newArray(int size) {
        return new ConfigParams[size];
    }
}
