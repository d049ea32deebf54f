/*
 * Parcelable holding four ints and a long, written as fields 1 to 5 and decoded by IntQuadCreator.
 */
package app.codec;

import android.os.Parcel;
import android.os.Parcelable;

public final class IntQuadParcelable extends h3.a_2 {
    public static final Parcelable.Creator<IntQuadParcelable> CREATOR = new IntQuadCreator();

    public final int firstInt;

    public final int secondInt;

    public final int thirdInt;

    public final int fourthInt;

    public final long longValue;

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int store = h3.c_2.h(parcel, 20293);
        // 262145 is 0x00040001, meaning size 4 for an int and id 1; 262146 to 262148 raise the id
        // up to 4 with the same size.
        int i2 = this.firstInt;
        // field header: payload size in the high 16 bits, field id in the low 16 bits
        parcel.writeInt(262145);
        parcel.writeInt(i2);
        int i3 = this.secondInt;
        parcel.writeInt(262146);
        parcel.writeInt(i3);
        int i4 = this.thirdInt;
        parcel.writeInt(262147);
        parcel.writeInt(i4);
        int i5 = this.fourthInt;
        parcel.writeInt(262148);
        parcel.writeInt(i5);
        long j = this.longValue;
        // 524293 is 0x00080005, meaning size 8 for a long and id 5.
        parcel.writeInt(524293);
        parcel.writeLong(j);
        h3.c_2.i(parcel, store);
    }

    /**
     * Argument order matches the creator's read order for ids 1 to 5.
     */
    public IntQuadParcelable(int firstInt, int secondInt, int thirdInt, int fourthInt, long longValue) {
        this.firstInt = firstInt;
        this.secondInt = secondInt;
        this.thirdInt = thirdInt;
        this.fourthInt = fourthInt;
        this.longValue = longValue;
    }
}
