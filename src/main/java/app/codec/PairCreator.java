/*
 * Rebuilds a PairValue from a parcel: reads the object header to learn the end position, consumes
 * fields until reaching it, keeps ids 1 and 2 as strings and skips any other id.
 */
package app.codec;

import android.os.Parcel;
import android.os.Parcelable;
import app.parcel.SafeParcelReader;

public final class PairCreator implements Parcelable.Creator<PairValue> {

    @Override
    public final PairValue createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.readHeader(parcel);
        String textColor = null;
        String testFontStyle = null;
        while (parcel.dataPosition() < end) {
            int raw = parcel.readInt();
            // The char cast keeps the low 16 bits of the field header as the id, so a header whose
            // low half is 2 fills testFontStyle.
            switch ((char) raw) {
                case 1:
                    textColor = SafeParcelReader.readString(parcel, raw);
                    break;
                case 2:
                    testFontStyle = SafeParcelReader.readString(parcel, raw);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, raw);
                    break;
            }
        }
        // Checks that reading stopped exactly at end; a field absent from the parcel stays null.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new PairValue(textColor, testFontStyle);
    }

    @Override
    public final PairValue[] newArray(int size) {
        return new PairValue[size];
    }

}
