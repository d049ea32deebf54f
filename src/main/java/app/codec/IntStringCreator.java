/*
 * Rebuilds a ColorInfo from a safe-parcel: after validating the object header it reads field
 * headers until the end offset, taking field 1 as the int id and field 2 as the name, skips any
 * other field, then checks it stopped exactly at the end.
 */
package app.codec;

import android.os.Parcel;
import android.os.Parcelable;
import safeparcel.SafeParcelReader;

public final class IntStringCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {

        int fieldId;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String name = null;
        int id = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header select the field; fields never seen leave id at 0 and
            // name null.
            fieldId = (char)(header);
            switch (fieldId) {
                case 1: {
                    id = SafeParcelReader.readInt(parcel, header);
                    break;
                }
                case 2: {
                    name = SafeParcelReader.createString(parcel, header);
                    break;
                }
                default: {
                    SafeParcelReader.skipUnknownField(parcel, header);
                }
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ColorInfo(id, name);
    }

    @Override
    public final Object[] newArray(int n) {
        return new ColorInfo[n];
    }
}
