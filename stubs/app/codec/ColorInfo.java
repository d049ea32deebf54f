package app.codec;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Stand-in for play-services-mlkit-barcode-scanning's phone parcel (zzxx, final there), written from
 * IntStringCreator (its Creator), ResultParcel and TransitData: type and number under ids 1 and 2.
 */
public final class ColorInfo extends AbstractSafeParcelable {

    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<ColorInfo> CREATOR = new IntStringCreator();

    public final int type;

    public final String number;

    public ColorInfo(int type, String number) {
        this.type = type;
        this.number = number;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, type);
        SafeParcelWriter.writeString(parcel, 2, number, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
