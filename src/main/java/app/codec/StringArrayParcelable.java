package app.codec;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class StringArrayParcelable extends AbstractSafeParcelable {
    public static final Parcelable.Creator<StringArrayParcelable> CREATOR = new StringArrayCreator();

    public int number;

    public String[] strings;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int init = SafeParcelWriter.beginObjectHeader(parcel);
        int i2 = this.number;
        // 262146 = 4 << 16 | 2: a 4-byte int as field 2; the strings follow as field 3.
        parcel.writeInt(262146);
        parcel.writeInt(i2);
        SafeParcelWriter.writeStringArray(parcel, 3, this.strings, false);
        SafeParcelWriter.finishObjectHeader(parcel, init);
    }

    public StringArrayParcelable(int number, String[] strings) {
        this.number = number;
        this.strings = strings;
    }

    /**
     * Leaves number 0 and strings null.
     */
    public StringArrayParcelable() {
    }
}
