package app.codec;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Stand-in for play-services-mlkit-barcode-scanning's legacy URL bookmark parcel (zzs, final there), written from
 * NamePairCreator (its Creator) and ResultCreator: title and url under ids 2 and 3.
 */
public final class NamePairData extends AbstractSafeParcelable {

    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<NamePairData> CREATOR = new NamePairCreator();

    public final String title;

    public final String url;

    public NamePairData(String title, String url) {
        this.title = title;
        this.url = url;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 2, title, false);
        SafeParcelWriter.writeString(parcel, 3, url, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
