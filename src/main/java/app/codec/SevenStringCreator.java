/*
 * Rebuilds a SevenStringParcelable from a safe-parcel. It validates the object header to learn the
 * end offset, then reads one field header at a time, using its low 16 bits to route ids 1 to 7
 * into seven string slots and skipping other ids. Finally it checks that reading stopped exactly
 * at the end.
 */
package app.codec;

import android.os.Parcel;
import android.os.Parcelable;
import safeparcel.SafeParcelReader;

public final class SevenStringCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {

        int alpha;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String value_0 = null;
        String value_1 = null;
        String value_2 = null;
        String value_3 = null;
        String value_4 = null;
        String value_5 = null;
        String value_6 = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Casting to char keeps the low 16 bits: a header whose low half is 3 stores its
            // string in value_2, and one whose low half is 9 is skipped.
            alpha = (char)(header);
            switch (alpha) {
                case 1: {
                    value_0 = SafeParcelReader.createString(parcel, header);
                    break;
                }
                case 2: {
                    value_1 = SafeParcelReader.createString(parcel, header);
                    break;
                }
                case 3: {
                    value_2 = SafeParcelReader.createString(parcel, header);
                    break;
                }
                case 4: {
                    value_3 = SafeParcelReader.createString(parcel, header);
                    break;
                }
                case 5: {
                    value_4 = SafeParcelReader.createString(parcel, header);
                    break;
                }
                case 6: {
                    value_5 = SafeParcelReader.createString(parcel, header);
                    break;
                }
                case 7: {
                    value_6 = SafeParcelReader.createString(parcel, header);
                    break;
                }
                default: {
                    SafeParcelReader.skipUnknownField(parcel, header);
                }
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);

        // Ids absent from the parcel leave their slot null; a repeated id keeps the last string
        // read.
        return new SevenStringParcelable(value_0, value_1, value_2, value_3, value_4, value_5, value_6);


    }

    @Override
    public final Object[] newArray(int n) {
        return new SevenStringParcelable[n];
    }
}
