/*
 * Parcelable holding seven strings, each written as a field whose id equals its position, 1 to 7,
 * and read back by SevenStringCreator.
 */
package app.codec;

import android.os.Parcel;
import android.os.Parcelable;

public final class SevenStringParcelable extends h3.a_2 {
    public static final Parcelable.Creator<SevenStringParcelable> CREATOR = new SevenStringCreator();

    public final String part1;

    public final String part2;

    public final String part3;

    public final String part4;

    public final String part5;

    public final String part6;

    public final String part7;

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The value from h3.c_2.h is kept in store and passed to h3.c_2.i only after all seven
        // fields, so any new field must be written between those two calls.
        int store = h3.c_2.h(parcel, 20293);
        // All seven calls pass false as the last argument.
        h3.c_2.d(parcel, 1, this.part1, false);
        h3.c_2.d(parcel, 2, this.part2, false);
        h3.c_2.d(parcel, 3, this.part3, false);
        h3.c_2.d(parcel, 4, this.part4, false);
        h3.c_2.d(parcel, 5, this.part5, false);
        h3.c_2.d(parcel, 6, this.part6, false);
        h3.c_2.d(parcel, 7, this.part7, false);
        h3.c_2.i(parcel, store);
    }

    public SevenStringParcelable(String str, String str2, String str3, String str4, String str5, String str6, String str7) {
        this.part1 = str;
        this.part2 = str2;
        this.part3 = str3;
        this.part4 = str4;
        this.part5 = str5;
        this.part6 = str6;
        this.part7 = str7;
    }
}
