package app.codec;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Stand-in for play-services-mlkit-barcode-scanning's legacy SMS parcel (zzr, final there), written from
 * StringPairCreator (its Creator) and ResultCreator: message and phone number under ids 2 and 3.
 */
public final class StringPairData extends AbstractSafeParcelable {

    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<StringPairData> CREATOR = new StringPairCreator();

    public final String message;

    public final String phoneNumber;

    public StringPairData(String message, String phoneNumber) {
        this.message = message;
        this.phoneNumber = phoneNumber;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 2, message, false);
        SafeParcelWriter.writeString(parcel, 3, phoneNumber, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
