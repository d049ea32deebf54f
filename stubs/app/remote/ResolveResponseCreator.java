package app.remote;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import app.availability.Feature;

/**
 * Stand-in for play-services-basement's ConnectionInfo creator: reads ResolveResponse back from the field ids its
 * writeToParcel uses (1 extras, 2 features, 3 versionCode, 4 config) with the real SafeParcelReader.
 */
public final class ResolveResponseCreator implements Parcelable.Creator<ResolveResponse> {

    @Override
    public ResolveResponse createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        Bundle extras = null;
        Feature[] features = null;
        int versionCode = 0;
        ConfigParams config = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    extras = SafeParcelReader.createBundle(parcel, header);
                    break;
                case 2:
                    features = SafeParcelReader.createTypedArray(parcel, header, Feature.CREATOR);
                    break;
                case 3:
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    config = SafeParcelReader.createParcelable(parcel, header, ConfigParams.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ResolveResponse(extras, features, versionCode, config);
    }

    @Override
    public ResolveResponse[] newArray(int size) {
        return new ResolveResponse[size];
    }
}
