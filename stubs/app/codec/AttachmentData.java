package app.codec;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Stand-in for play-services-mlkit-barcode-scanning's legacy e-mail parcel (zzn, final there), written from
 * ResultCreator and PayloadBundle: type, address, subject and body under ids 2 to 5. NamedParcelCreator reads the
 * same parcel into a NamedParcel, the copies' other name for it, so it is the Creator here.
 */
public class AttachmentData extends AbstractSafeParcelable {

    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<AttachmentData> CREATOR = new NamedParcelCreator();

    public final int type;

    public final String address;

    public final String subject;

    public final String body;

    public AttachmentData(int type, String address, String subject, String body) {
        this.type = type;
        this.address = address;
        this.subject = subject;
        this.body = body;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 2, type);
        SafeParcelWriter.writeString(parcel, 3, address, false);
        SafeParcelWriter.writeString(parcel, 4, subject, false);
        SafeParcelWriter.writeString(parcel, 5, body, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
