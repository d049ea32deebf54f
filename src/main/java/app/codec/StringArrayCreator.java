package app.codec;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Reads id 2 as an int and id 3 as a string array. Absent ids stay 0 and null.
 */
public final class StringArrayCreator implements Parcelable.Creator {

    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int field2 = 0;
        String[] field3 = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            char c = (char) readInt;
            if (c == 2) {
                field2 = SafeParcelReader.readInt(parcel, readInt);
            } else if (c != 3) {
                SafeParcelReader.skipUnknownField(parcel, readInt);
            } else {
                field3 = SafeParcelReader.createStringArray(parcel, readInt);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new StringArrayParcelable(field2, field3);
    }

    public final Object[] newArray(int i) {
        return new StringArrayParcelable[i];
    }
}
