package app.codec;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/** The Creator of ConfigEntry (the Wi-Fi parcel), written from its writeToParcel: strings 1 and 2, int 3. */
public final class ConfigEntryCreator implements Parcelable.Creator<ConfigEntry> {

    @Override
    public ConfigEntry createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String key = null;
        String value = null;
        int version = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    key = SafeParcelReader.createString(parcel, header);
                    break;
                case 2:
                    value = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    version = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ConfigEntry(key, value, version);
    }

    @Override
    public ConfigEntry[] newArray(int size) {
        return new ConfigEntry[size];
    }
}
