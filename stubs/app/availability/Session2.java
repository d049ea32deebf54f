package app.availability;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Stand-in for play-services-basement's ConnectionResult creator: reads a ServiceStatus back from the field ids
 * its writeToParcel uses (1 versionCode, 2 statusCode, 3 pendingIntent, 4 errorMessage) with the real
 * SafeParcelReader.
 */
public final class Session2 implements Parcelable.Creator<ServiceStatus> {

    @Override
    public ServiceStatus createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int versionCode = 0;
        int statusCode = 0;
        PendingIntent pendingIntent = null;
        String errorMessage = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    statusCode = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    pendingIntent = SafeParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
                    break;
                case 4:
                    errorMessage = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ServiceStatus(versionCode, statusCode, pendingIntent, errorMessage);
    }

    @Override
    public ServiceStatus[] newArray(int size) {
        return new ServiceStatus[size];
    }
}
