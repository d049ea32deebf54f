package parcels;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * play-services-basement's binder parcel helper (internal.common.zzc) under the name app/remote/CallbackStub
 * calls: readParcelable is its zza (a nullable Parcelable travels as an int marker, 0 for null, followed by the
 * object).
 */
public final class ParcelHelper {

    private ParcelHelper() {
    }

    @SuppressWarnings("unchecked")
    public static <T extends Parcelable> T readParcelable(Parcel parcel, Parcelable.Creator<T> creator) {
        return (T) com.google.android.gms.internal.common.zzc.zza(parcel, creator);
    }
}
