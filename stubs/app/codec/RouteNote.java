package app.codec;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Stand-in for play-services-mlkit-barcode-scanning's address parcel (zzxp, final there), written from TransitData
 * (and TransitDataCreator, which reads it back): type and address lines under ids 1 and 2.
 */
public final class RouteNote extends AbstractSafeParcelable {

    public static final Parcelable.Creator<RouteNote> CREATOR = new Parcelable.Creator<RouteNote>() {
        @Override
        public RouteNote createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            int type = 0;
            String[] addressLines = null;
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(parcel);
                switch (SafeParcelReader.getFieldId(header)) {
                    case 1:
                        type = SafeParcelReader.readInt(parcel, header);
                        break;
                    case 2:
                        addressLines = SafeParcelReader.createStringArray(parcel, header);
                        break;
                    default:
                        SafeParcelReader.skipUnknownField(parcel, header);
                        break;
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new RouteNote(type, addressLines);
        }

        @Override
        public RouteNote[] newArray(int size) {
            return new RouteNote[size];
        }
    };

    public final int type;

    public final String[] addressLines;

    public RouteNote(int type, String[] addressLines) {
        this.type = type;
        this.addressLines = addressLines;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, type);
        SafeParcelWriter.writeStringArray(parcel, 2, addressLines, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
