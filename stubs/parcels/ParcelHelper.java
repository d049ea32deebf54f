package parcels;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for play-services-basement's binder parcel helper (internal.common.zzc), as app/remote/CallbackStub
 * calls it: a nullable Parcelable travels as an int marker (0 for null) followed by the object.
 */
public final class ParcelHelper {

    private ParcelHelper() {
    }

    public static <T extends Parcelable> T readParcelable(Parcel parcel, Parcelable.Creator<T> creator) {
        return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
    }
}
