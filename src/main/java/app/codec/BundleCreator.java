/*
 * Rebuilds a BundleValue from a parcel by reading tagged fields until the end offset taken from
 * the object header, then passing them to the constructor. Field ids 2 to 6 are strings, and ids 7
 * and 8 are nested SettingsValue objects decoded through SettingsValue.CREATOR.
 */
package app.codec;

import android.os.Parcel;
import android.os.Parcelable;
import safeparcel.SafeParcelReader;

public final class BundleCreator implements Parcelable.Creator {

    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.q(parcel);
        String field2 = null;
        String field3 = null;
        String field4 = null;
        String field5 = null;
        String field6 = null;
        SettingsValue settingsValue = null;
        SettingsValue settingsValue2 = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The (char) cast keeps the low 16 bits of the header int, which hold the field id;
            // any id that never appears leaves its local at null.
            switch ((char) readInt) {
                case 2:
                    field2 = SafeParcelReader.e(parcel, readInt);
                    break;
                case 3:
                    field3 = SafeParcelReader.e(parcel, readInt);
                    break;
                case 4:
                    field4 = SafeParcelReader.e(parcel, readInt);
                    break;
                case 5:
                    field5 = SafeParcelReader.e(parcel, readInt);
                    break;
                case 6:
                    field6 = SafeParcelReader.e(parcel, readInt);
                    break;
                case 7:
                    settingsValue = SafeParcelReader.d(parcel, readInt, SettingsValue.CREATOR);
                    break;
                case 8:
                    settingsValue2 = SafeParcelReader.d(parcel, readInt, SettingsValue.CREATOR);
                    break;
                default:
                    // Ids outside 2 to 8 go to p along with their header, so an unknown field does
                    // not stop the loop.
                    SafeParcelReader.p(parcel, readInt);
                    break;
            }
        }
        // Closes the read with the same end offset that bounded the loop.
        SafeParcelReader.i(parcel, end);
        return new BundleValue(field2, field3, field4, field5, field6, settingsValue, settingsValue2);
    }

    /**
     * Array creator required by Parcelable.Creator; object array slots start out null.
     */
    public final Object[] newArray(int i) {
        return new BundleValue[i];
    }
}
