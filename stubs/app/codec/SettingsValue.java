package app.codec;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Stand-in for play-services-mlkit-barcode-scanning's legacy calendar date-time parcel (zzj, final there), written
 * from SettingsCreator (its Creator) and BundleCreator: six ints, a flag and the raw value under ids 2 to 9.
 */
public final class SettingsValue extends AbstractSafeParcelable {

    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<SettingsValue> CREATOR = new SettingsCreator();

    public final int year;

    public final int month;

    public final int day;

    public final int hours;

    public final int minutes;

    public final int seconds;

    public final boolean isUtc;

    public final String rawValue;

    public SettingsValue(int year, int month, int day, int hours, int minutes, int seconds, boolean isUtc,
            String rawValue) {
        this.year = year;
        this.month = month;
        this.day = day;
        this.hours = hours;
        this.minutes = minutes;
        this.seconds = seconds;
        this.isUtc = isUtc;
        this.rawValue = rawValue;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 2, year);
        SafeParcelWriter.writeInt(parcel, 3, month);
        SafeParcelWriter.writeInt(parcel, 4, day);
        SafeParcelWriter.writeInt(parcel, 5, hours);
        SafeParcelWriter.writeInt(parcel, 6, minutes);
        SafeParcelWriter.writeInt(parcel, 7, seconds);
        SafeParcelWriter.writeBoolean(parcel, 8, isUtc);
        SafeParcelWriter.writeString(parcel, 9, rawValue, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
