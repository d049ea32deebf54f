package app.codec;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/** The Creator of DoublePairParcelable (the geo point parcel), written from its writeToParcel: doubles 1 and 2. */
public final class DoublePairCreator implements Parcelable.Creator<DoublePairParcelable> {

    @Override
    public DoublePairParcelable createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        double valueA = 0.0d;
        double valueB = 0.0d;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    valueA = SafeParcelReader.readDouble(parcel, header);
                    break;
                case 2:
                    valueB = SafeParcelReader.readDouble(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new DoublePairParcelable(valueA, valueB);
    }

    @Override
    public DoublePairParcelable[] newArray(int size) {
        return new DoublePairParcelable[size];
    }
}
