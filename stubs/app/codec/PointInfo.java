package app.codec;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Stand-in for play-services-mlkit-barcode-scanning's e-mail parcel (zzxu, final there), written from ResultParcel,
 * ResultCreator2 and TransitData: type, address, subject and body under ids 1 to 4.
 */
public final class PointInfo extends AbstractSafeParcelable {

    public static final Parcelable.Creator<PointInfo> CREATOR = new Parcelable.Creator<PointInfo>() {
        @Override
        public PointInfo createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            int type = 0;
            String address = null;
            String subject = null;
            String body = null;
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(parcel);
                switch (SafeParcelReader.getFieldId(header)) {
                    case 1:
                        type = SafeParcelReader.readInt(parcel, header);
                        break;
                    case 2:
                        address = SafeParcelReader.createString(parcel, header);
                        break;
                    case 3:
                        subject = SafeParcelReader.createString(parcel, header);
                        break;
                    case 4:
                        body = SafeParcelReader.createString(parcel, header);
                        break;
                    default:
                        SafeParcelReader.skipUnknownField(parcel, header);
                        break;
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new PointInfo(type, address, subject, body);
        }

        @Override
        public PointInfo[] newArray(int size) {
            return new PointInfo[size];
        }
    };

    public final int type;

    public final String address;

    public final String subject;

    public final String body;

    public PointInfo(int type, String address, String subject, String body) {
        this.type = type;
        this.address = address;
        this.subject = subject;
        this.body = body;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, type);
        SafeParcelWriter.writeString(parcel, 2, address, false);
        SafeParcelWriter.writeString(parcel, 3, subject, false);
        SafeParcelWriter.writeString(parcel, 4, body, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
