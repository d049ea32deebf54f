/*
 * Parcelable holding two doubles, written as fields 1 and 2 and read back through
 * DoublePairCreator.
 */
package app.codec;

import android.os.Parcel;
import android.os.Parcelable;

public final class DoublePairParcelable extends h3.a_2 {
    public static final Parcelable.Creator<DoublePairParcelable> CREATOR = new DoublePairCreator();

    public final double valueA;

    public final double valueB;

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int store = h3.c_2.h(parcel, 20293);
        // 524289 is 0x00080001, meaning size 8 (the byte length of a double) and id 1; 524290
        // below is id 2 with the same size.
        double d = this.valueA;
        // field header: payload size in the high 16 bits, field id in the low 16 bits
        parcel.writeInt(524289);
        parcel.writeDouble(d);
        double d2 = this.valueB;
        parcel.writeInt(524290);
        parcel.writeDouble(d2);
        h3.c_2.i(parcel, store);
    }

    public DoublePairParcelable(double valueA, double valueB) {
        this.valueA = valueA;
        this.valueB = valueB;
    }
}
