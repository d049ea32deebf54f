package app.codec;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * The Creator of ResultParcel2 (the calendar event parcel), written from its writeToParcel: strings 1 to 5,
 * SettingsParcel 6 and 7.
 */
public final class ResultParcel2Creator implements Parcelable.Creator<ResultParcel2> {

    @Override
    public ResultParcel2 createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String[] v = new String[5];
        SettingsParcel primary = null;
        SettingsParcel secondary = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int id = SafeParcelReader.getFieldId(header);
            if (id >= 1 && id <= 5) {
                v[id - 1] = SafeParcelReader.createString(parcel, header);
            } else if (id == 6) {
                primary = SafeParcelReader.createParcelable(parcel, header, SettingsParcel.CREATOR);
            } else if (id == 7) {
                secondary = SafeParcelReader.createParcelable(parcel, header, SettingsParcel.CREATOR);
            } else {
                SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ResultParcel2(v[0], v[1], v[2], v[3], v[4], primary, secondary);
    }

    @Override
    public ResultParcel2[] newArray(int size) {
        return new ResultParcel2[size];
    }
}
