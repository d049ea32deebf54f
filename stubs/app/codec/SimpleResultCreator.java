package app.codec;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/** The Creator of SimpleResult (the scanner options parcel), written from its writeToParcel: int 1. */
public final class SimpleResultCreator implements Parcelable.Creator<SimpleResult> {

    @Override
    public SimpleResult createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int version = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            if (SafeParcelReader.getFieldId(header) == 1) {
                version = SafeParcelReader.readInt(parcel, header);
            } else {
                SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new SimpleResult(version);
    }

    @Override
    public SimpleResult[] newArray(int size) {
        return new SimpleResult[size];
    }
}
