package app.codec;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Stand-in for play-services-mlkit-barcode-scanning's legacy frame metadata parcel (zzan, final there), written
 * from Session2Creator (its Creator) and ItemListProxy: width, height, id, timestamp and rotation under ids 2 to 6.
 */
public final class Session2 extends AbstractSafeParcelable {

    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<Session2> CREATOR = new Session2Creator();

    public final int width;

    public final int height;

    public final int id;

    public final long timestampMillis;

    public final int rotation;

    public Session2(int width, int height, int id, long timestampMillis, int rotation) {
        this.width = width;
        this.height = height;
        this.id = id;
        this.timestampMillis = timestampMillis;
        this.rotation = rotation;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 2, width);
        SafeParcelWriter.writeInt(parcel, 3, height);
        SafeParcelWriter.writeInt(parcel, 4, id);
        SafeParcelWriter.writeLong(parcel, 5, timestampMillis);
        SafeParcelWriter.writeInt(parcel, 6, rotation);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
