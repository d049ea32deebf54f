package app.codec;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Stand-in for play-services-mlkit-barcode-scanning's legacy detector options parcel (zzah, final there), written
 * from ItemListStub, which sends it: the barcode formats and a flag under ids 2 and 3.
 */
public final class RequestOptions extends AbstractSafeParcelable {

    public final int formats;

    public final boolean flag;

    public RequestOptions(int formats, boolean flag) {
        this.formats = formats;
        this.flag = flag;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 2, formats);
        SafeParcelWriter.writeBoolean(parcel, 3, flag);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
