/*
 * Holds an immutable key, value and version and writes them as one parcel object, with key at
 * field 1 and value at field 2.
 */
package app.codec;

import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.AbstractSafeParcelable;
import safeparcel.ParcelWriter;

public final class ConfigEntry extends AbstractSafeParcelable {

    public static final Parcelable.Creator<ConfigEntry> CREATOR = new ConfigEntryCreator();

    public final String key;
    public final String value;
    public final int version;

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        int b = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, this.key, false);
        ParcelWriter.writeString(parcel, 2, this.value, false);
        int version = this.version;
        // 262147 is 4 << 16 | 3, so the low 16 bits give field id 3 for version, written by hand
        // just ahead of its int.
        parcel.writeInt(262147);
        parcel.writeInt(version);
        ParcelWriter.finishObjectHeader(parcel, b);
    }

    public ConfigEntry(String key, String value, int version) {
        this.key = key;
        this.value = value;
        this.version = version;
    }
}
