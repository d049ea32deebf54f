/*
 * Reads a ScopeParams back by looping over numbered fields until the bound from readHeader. Fields
 * 1 to 4 are taken in whatever order they arrive, and unknown ones are skipped.
 */
package app.remote;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;

import safeparcel.SafeParcelReader;

public final class ScopeParamsCreator implements Parcelable.Creator {
    public ScopeParamsCreator() {}

    @Override
    public final Object createFromParcel(Parcel parcel) {
        Scope[] scopes = null;
        int start = SafeParcelReader.readHeader(parcel);
        
        int majorVersion = 0;
        int minorVersion = 0;
        int patchVersion = 0;
        
        while (parcel.dataPosition() < start) {
            int read = parcel.readInt();
            // The char cast keeps the low 16 bits as the field number; for example, a header of
            // 262146 selects case 2 for minorVersion.
            switch ((char) read) {
                case 1:
                    majorVersion = SafeParcelReader.readInt(parcel, read);
                    break;

                case 2:
                    minorVersion = SafeParcelReader.readInt(parcel, read);
                break;

                case 3:
                    patchVersion = SafeParcelReader.readInt(parcel, read);
                    break;

                case 4:
                    // scopes stays null when no field 4 arrives, and the version numbers likewise
                    // default to 0.
                    scopes = SafeParcelReader.readTypedArray(parcel, read, Scope.CREATOR);
                    break;

                default:
                    SafeParcelReader.skipUnknownField(parcel, read);
                    break;
            }
        }

        // The constructor receives whatever the loop gathered, defaults included.
        SafeParcelReader.validateEnd(parcel, start);

        return new ScopeParams(majorVersion, minorVersion, patchVersion, scopes);
    }
    
    @Override
    public final Object[] newArray(int size) {
        return new ScopeParams[size];
    }
}
