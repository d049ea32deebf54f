/*
 * Rebuilds an IntQuadParcelable from a parcel by reading field headers until the end position
 * returned by h3.b_2.q, dispatching on each header's id.
 */
package app.codec;

import android.os.Parcel;
import android.os.Parcelable;

public final class IntQuadCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = h3.b_2.q(parcel);
        int i = 0;
        int i2 = 0;
        int i3 = 0;
        int i4 = 0;
        // Fields missing from the parcel keep their defaults of 0, so an empty payload yields all
        // zeros.
        long j = 0;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = parcel.readInt();
            // the low 16 bits of the header hold the field id
            switch ((char) readHeader) {
                // Ids 1 to 4 fill the four ints in order and id 5 fills the long, matching what
                // IntQuadParcelable writes; for example, header 0x00080005 casts to char value 5.
                case 1:
                    i = h3.b_2.m(parcel, readHeader);
                    break;
                case 2:
                    i2 = h3.b_2.m(parcel, readHeader);
                    break;
                case 3:
                    i3 = h3.b_2.m(parcel, readHeader);
                    break;
                case 4:
                    i4 = h3.b_2.m(parcel, readHeader);
                    break;
                case 5:
                    j = h3.b_2.n(parcel, readHeader);
                    break;
                default:
                    h3.b_2.p(parcel, readHeader);
                    break;
            }
        }
        h3.b_2.i(parcel, validateObjectHeader);
        return new IntQuadParcelable(i, i2, i3, i4, j);
    }

    @Override
    public final Object[] newArray(int i) {
        return new IntQuadParcelable[i];
    }
}
