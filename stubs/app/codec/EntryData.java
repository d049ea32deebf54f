package app.codec;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Stand-in for play-services-mlkit-barcode-scanning's legacy phone parcel (zzq, final there), written from
 * ResultCreator and PayloadBundle: type and number under ids 2 and 3.
 */
public final class EntryData extends AbstractSafeParcelable {

    public static final Parcelable.Creator<EntryData> CREATOR = new Parcelable.Creator<EntryData>() {
        @Override
        public EntryData createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            int type = 0;
            String number = null;
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(parcel);
                switch (SafeParcelReader.getFieldId(header)) {
                    case 2:
                        type = SafeParcelReader.readInt(parcel, header);
                        break;
                    case 3:
                        number = SafeParcelReader.createString(parcel, header);
                        break;
                    default:
                        SafeParcelReader.skipUnknownField(parcel, header);
                        break;
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new EntryData(type, number);
        }

        @Override
        public EntryData[] newArray(int size) {
            return new EntryData[size];
        }
    };

    public final int type;

    public final String number;

    public EntryData(int type, String number) {
        this.type = type;
        this.number = number;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 2, type);
        SafeParcelWriter.writeString(parcel, 3, number, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
