package app.codec;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Stand-in for play-services-mlkit-barcode-scanning's legacy geo point parcel (zzo, final there), written from
 * ResultCreator: latitude and longitude under ids 2 and 3.
 */
public final class MetaData extends AbstractSafeParcelable {

    public static final Parcelable.Creator<MetaData> CREATOR = new Parcelable.Creator<MetaData>() {
        @Override
        public MetaData createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            double lat = 0.0d;
            double lng = 0.0d;
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(parcel);
                switch (SafeParcelReader.getFieldId(header)) {
                    case 2:
                        lat = SafeParcelReader.readDouble(parcel, header);
                        break;
                    case 3:
                        lng = SafeParcelReader.readDouble(parcel, header);
                        break;
                    default:
                        SafeParcelReader.skipUnknownField(parcel, header);
                        break;
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new MetaData(lat, lng);
        }

        @Override
        public MetaData[] newArray(int size) {
            return new MetaData[size];
        }
    };

    public final double lat;

    public final double lng;

    public MetaData(double lat, double lng) {
        this.lat = lat;
        this.lng = lng;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeDouble(parcel, 2, lat);
        SafeParcelWriter.writeDouble(parcel, 3, lng);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
