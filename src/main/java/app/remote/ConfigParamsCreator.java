/*
 * Rebuilds a ConfigOptions from a parcel by walking its numbered fields until the bound returned
 * by readHeader. Fields may therefore arrive in any order, and unknown ones are skipped.
 */
package app.remote;

import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.SafeParcelReader;

public final class ConfigParamsCreator implements Parcelable.Creator {
    
    public ConfigParamsCreator() {}

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int begin = SafeParcelReader.readHeader(parcel);

        int level = 0;
		int period = 0;
		int maxCount = 0;
		
        boolean allowCache = false;
		boolean enabled = false;
		
        // begin serves as the end bound: the loop runs until the read position reaches it.
        while (parcel.dataPosition() < begin) {
            int pos = parcel.readInt();
            // Casting to char keeps the low 16 bits, the field number, while the full header still
            // goes to the read helpers. For example, header 262148, which is (4 << 16) | 4,
            // selects case 4.
            switch ((char) pos) {
                case 1:
                    level = SafeParcelReader.readInt(parcel, pos);
                    break;
                case 2:
					allowCache = SafeParcelReader.readBoolean(parcel, pos);
                    break;
                case 3:
					enabled = SafeParcelReader.readBoolean(parcel, pos);
                    break;
                case 4:
					period = SafeParcelReader.readInt(parcel, pos);
                    break;
                case 5:
                    maxCount = SafeParcelReader.readInt(parcel, pos);
                    break;
                    
                default:
                    SafeParcelReader.skipUnknownField(parcel, pos);
                    break;
            }
        }
        SafeParcelReader.validateEnd(parcel, begin);
        // Fields absent from the parcel keep their 0 or false defaults in the constructed object.
        return new ConfigOptions(level, allowCache, enabled, period, maxCount);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ConfigOptions[size];
    }
}
