/*
 * Rebuilds a StringPairData from a parcel whose two strings sit under field ids 2 and 3.
 */
package app.codec;

import android.os.Parcel;
import android.os.Parcelable;

public final class StringPairCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = h3.b_2.q(parcel);
        String str = null;
        String str2 = null;
        // Loops until the end position from h3.b_2.q; ids other than 2 and 3 go to h3.b_2.p, and a
        // string whose id is absent stays null.
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = parcel.readInt();
            // the low 16 bits of the header hold the field id
            switch ((char) readHeader) {
                case 2:
                    str = h3.b_2.e(parcel, readHeader);
                    break;
                case 3:
                    str2 = h3.b_2.e(parcel, readHeader);
                    break;
                default:
                    h3.b_2.p(parcel, readHeader);
                    break;
            }
        }
        h3.b_2.i(parcel, validateObjectHeader);
        // Id 2 becomes the first argument and id 3 the second.
        return new StringPairData(str, str2);
    }

    @Override
    public final Object[] newArray(int i) {
        return new StringPairData[i];
    }
}
