package app.codec;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class NamedParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Ids 2 to 5 are read. The strings stay null when absent.
        int i = 0;
        int q = SafeParcelReader.validateObjectHeader(parcel);
        String str = null;
        String str2 = null;
        String str3 = null;
        while (parcel.dataPosition() < q) {
            int j = parcel.readInt();
            char index = (char) j;
            if (index == 2) {
                i = SafeParcelReader.readInt(parcel, j);
            } else if (index == 3) {
                str = SafeParcelReader.createString(parcel, j);
            } else if (index == 4) {
                str2 = SafeParcelReader.createString(parcel, j);
            } else if (index != 5) {
                SafeParcelReader.skipUnknownField(parcel, j);
            } else {
                str3 = SafeParcelReader.createString(parcel, j);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, q);
        return new NamedParcel(i, str, str2, str3);
    }

    @Override
    public final Object[] newArray(int i) {
        return new NamedParcel[i];
    }
}
