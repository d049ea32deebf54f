/*
 * Rebuilds a StringArrayParcelable from an int at field id 2 and a string array at id 3, passing
 * any other id to p until the header's end offset.
 */
package app.codec;

import android.os.Parcel;
import android.os.Parcelable;
import safeparcel.SafeParcelReader;

public final class StringArrayCreator implements Parcelable.Creator {

    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.q(parcel);
        int field2 = 0;
        String[] field3 = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            char c = (char) readInt;
            if (c == 2) {
                field2 = SafeParcelReader.m(parcel, readInt);
            } else if (c != 3) {
                SafeParcelReader.p(parcel, readInt);
            } else {
                field3 = SafeParcelReader.f(parcel, readInt);
            }
        }
        SafeParcelReader.i(parcel, end);
        return new StringArrayParcelable(field2, field3);
    }

    public final Object[] newArray(int i) {
        return new StringArrayParcelable[i];
    }
}
