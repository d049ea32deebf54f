/*
 * Parcelable pairing an int with a string array, written as fields 2 and 3.
 */
package app.codec;

import android.os.Parcel;
import android.os.Parcelable;

public final class StringArrayParcelable extends h3.a_2 {
    public static final Parcelable.Creator<StringArrayParcelable> CREATOR = new StringArrayCreator();

    public int number;

    public String[] strings;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int init = h3.c_2.h(parcel, 20293);
        int i2 = this.number;
        // 262146 is 0x00040002, meaning size 4 and id 2.
        parcel.writeInt(262146);
        parcel.writeInt(i2);
        h3.c_2.e(parcel, 3, this.strings, false);
        h3.c_2.i(parcel, init);
    }

    public StringArrayParcelable(int number, String[] strings) {
        this.number = number;
        this.strings = strings;
    }

    /**
     * Leaves number at 0 and strings null; both fields stay mutable.
     */
    public StringArrayParcelable() {
    }
}
