package app.remote;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Stand-in for play-services-basement's MethodInvocation creator: reads RangeInfo back from field ids 1 to 8 in the
 * order its writeToParcel uses, with the real SafeParcelReader; unknown ids are skipped.
 */
public final class RangeInfoCreator implements Parcelable.Creator<RangeInfo> {

    @Override
    public RangeInfo createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int majorVersion = 0;
        int minorVersion = 0;
        int patchVersion = 0;
        long startTime = 0L;
        long endTime = 0L;
        String name = null;
        String description = null;
        int flags = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    majorVersion = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    minorVersion = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    patchVersion = SafeParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    startTime = SafeParcelReader.readLong(parcel, header);
                    break;
                case 5:
                    endTime = SafeParcelReader.readLong(parcel, header);
                    break;
                case 6:
                    name = SafeParcelReader.createString(parcel, header);
                    break;
                case 7:
                    description = SafeParcelReader.createString(parcel, header);
                    break;
                case 8:
                    flags = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new RangeInfo(majorVersion, minorVersion, patchVersion, startTime, endTime, name, description, flags);
    }

    @Override
    public RangeInfo[] newArray(int size) {
        return new RangeInfo[size];
    }
}
