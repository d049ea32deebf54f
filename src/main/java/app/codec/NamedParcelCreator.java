/*
 * Rebuilds a NamedParcel from a parcel by reading field headers until the end position from
 * h3.b_2.q. Field 2 is an int and fields 3 to 5 are strings. Fields that never arrive stay 0 or
 * null.
 */
package app.codec;

import android.os.Parcel;
import android.os.Parcelable;

public final class NamedParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int i = 0;
        int q = h3.b_2.q(parcel);
        String str = null;
        String str2 = null;
        String str3 = null;
        while (parcel.dataPosition() < q) {
            int j = parcel.readInt();
            // Only the low 16 bits of the header select the field, but the whole header is passed
            // to each reader.
            char index = (char) j;
            if (index == 2) {
                i = h3.b_2.m(parcel, j);
            } else if (index == 3) {
                str = h3.b_2.e(parcel, j);
            } else if (index == 4) {
                str2 = h3.b_2.e(parcel, j);
            } else if (index != 5) {
                h3.b_2.p(parcel, j);
            } else {
                str3 = h3.b_2.e(parcel, j);
            }
        }
        // Runs once after the loop, with the same end position q that bounded it.
        h3.b_2.i(parcel, q);
        return new NamedParcel(i, str, str2, str3);
    }

    @Override
    public final Object[] newArray(int i) {
        return new NamedParcel[i];
    }
}
