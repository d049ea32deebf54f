package app.codec;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * The Creator of TransitData (the contact parcel), written from its writeToParcel: ids 1 to 7, ColorInfo[] under
 * 4 and PointInfo[] under 5.
 */
public final class TransitDataCreator implements Parcelable.Creator<TransitData> {

    @Override
    public TransitData createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        SevenStringParcelable summary = null;
        String title = null;
        String subtitle = null;
        ColorInfo[] steps = null;
        PointInfo[] segments = null;
        String[] tags = null;
        RouteNote[] notes = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    summary = SafeParcelReader.createParcelable(parcel, header, SevenStringParcelable.CREATOR);
                    break;
                case 2:
                    title = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    subtitle = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    steps = SafeParcelReader.createTypedArray(parcel, header, ColorInfo.CREATOR);
                    break;
                case 5:
                    segments = SafeParcelReader.createTypedArray(parcel, header, PointInfo.CREATOR);
                    break;
                case 6:
                    tags = SafeParcelReader.createStringArray(parcel, header);
                    break;
                case 7:
                    notes = SafeParcelReader.createTypedArray(parcel, header, RouteNote.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new TransitData(summary, title, subtitle, steps, segments, tags, notes);
    }

    @Override
    public TransitData[] newArray(int size) {
        return new TransitData[size];
    }
}
