package app.codec;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Stand-in for play-services-mlkit-barcode-scanning's SMS parcel (zzxy, final there), written from PairCreator
 * (its Creator), ResultParcel and ResultCreator2: message and phone number under ids 1 and 2.
 */
public final class PairValue extends AbstractSafeParcelable {

    public static final Parcelable.Creator<PairValue> CREATOR = new PairCreator();

    public final String message;

    public final String phoneNumber;

    public PairValue(String message, String phoneNumber) {
        this.message = message;
        this.phoneNumber = phoneNumber;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 1, message, false);
        SafeParcelWriter.writeString(parcel, 2, phoneNumber, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
