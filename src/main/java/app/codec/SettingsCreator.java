/*
 * Rebuilds a SettingsValue from a parcel. Field ids 2 to 7 are ints, 8 is a boolean and 9 is a
 * string, read in a loop bounded by the header's end offset. Missing ids keep their defaults of 0,
 * false or null, and the values go to the constructor in id order.
 */
package app.codec;

import android.os.Parcel;
import android.os.Parcelable;
import safeparcel.SafeParcelReader;

public final class SettingsCreator implements Parcelable.Creator {

    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.q(parcel);
        int field2 = 0;
        int field3 = 0;
        int field4 = 0;
        int field5 = 0;
        int field6 = 0;
        int field7 = 0;
        boolean field8 = false;         String field9 = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The char cast takes the field id from the low 16 bits of the header, while the full
            // header int is passed on to each read call for that field.
            switch ((char) readInt) {
                case 2:
                    field2 = SafeParcelReader.m(parcel, readInt);
                    break;
                case 3:
                    field3 = SafeParcelReader.m(parcel, readInt);
                    break;
                case 4:
                    field4 = SafeParcelReader.m(parcel, readInt);
                    break;
                case 5:
                    field5 = SafeParcelReader.m(parcel, readInt);
                    break;
                case 6:
                    field6 = SafeParcelReader.m(parcel, readInt);
                    break;
                case 7:
                    field7 = SafeParcelReader.m(parcel, readInt);
                    break;
                case 8:
                    field8 = SafeParcelReader.j(parcel, readInt);
                    break;
                case 9:
                    field9 = SafeParcelReader.e(parcel, readInt);
                    break;
                default:
                    // Unknown ids are handed to p instead of being assigned, so extra fields do
                    // not stop decoding.
                    SafeParcelReader.p(parcel, readInt);
                    break;
            }
        }
        SafeParcelReader.i(parcel, end);
        return new SettingsValue(field2, field3, field4, field5, field6, field7, field8, field9);
    }

    public final Object[] newArray(int i) {
        return new SettingsValue[i];
    }
}
