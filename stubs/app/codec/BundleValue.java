package app.codec;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Stand-in for play-services-mlkit-barcode-scanning's legacy calendar event parcel (zzk, final there), written from
 * BundleCreator (its Creator) and ResultCreator: five strings under ids 2 to 6, start and end under 7 and 8.
 */
public final class BundleValue extends AbstractSafeParcelable {

    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<BundleValue> CREATOR = new BundleCreator();

    public final String summary;

    public final String description;

    public final String location;

    public final String organizer;

    public final String status;

    public final SettingsValue start;

    public final SettingsValue end;

    public BundleValue(String summary, String description, String location, String organizer, String status,
            SettingsValue start, SettingsValue end) {
        this.summary = summary;
        this.description = description;
        this.location = location;
        this.organizer = organizer;
        this.status = status;
        this.start = start;
        this.end = end;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 2, summary, false);
        SafeParcelWriter.writeString(parcel, 3, description, false);
        SafeParcelWriter.writeString(parcel, 4, location, false);
        SafeParcelWriter.writeString(parcel, 5, organizer, false);
        SafeParcelWriter.writeString(parcel, 6, status, false);
        SafeParcelWriter.writeParcelable(parcel, 7, start, flags, false);
        SafeParcelWriter.writeParcelable(parcel, 8, end, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
