package h3;

import android.os.Parcel;

/** play-services-basement's SafeParcelReader under its minified name; the letters are safeparcel's, plus n. */
public final class b_2 extends safeparcel.SafeParcelReader {

    private b_2() {
    }

    /** readLong. */
    public static long n(Parcel parcel, int header) {
        return com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readLong(parcel, header);
    }
}
