package app.codec;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Stand-in for play-services-mlkit-barcode-scanning's legacy Wi-Fi parcel (zzt, final there), written from
 * ResultCreator: ssid, password and encryption type under ids 2 to 4.
 */
public final class DataRecord extends AbstractSafeParcelable {

    public static final Parcelable.Creator<DataRecord> CREATOR = new Parcelable.Creator<DataRecord>() {
        @Override
        public DataRecord createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            String ssid = null;
            String password = null;
            int encryptionType = 0;
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(parcel);
                switch (SafeParcelReader.getFieldId(header)) {
                    case 2:
                        ssid = SafeParcelReader.createString(parcel, header);
                        break;
                    case 3:
                        password = SafeParcelReader.createString(parcel, header);
                        break;
                    case 4:
                        encryptionType = SafeParcelReader.readInt(parcel, header);
                        break;
                    default:
                        SafeParcelReader.skipUnknownField(parcel, header);
                        break;
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new DataRecord(ssid, password, encryptionType);
        }

        @Override
        public DataRecord[] newArray(int size) {
            return new DataRecord[size];
        }
    };

    public final String ssid;

    public final String password;

    public final int encryptionType;

    public DataRecord(String ssid, String password, int encryptionType) {
        this.ssid = ssid;
        this.password = password;
        this.encryptionType = encryptionType;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 2, ssid, false);
        SafeParcelWriter.writeString(parcel, 3, password, false);
        SafeParcelWriter.writeInt(parcel, 4, encryptionType);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
