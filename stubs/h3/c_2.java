package h3;

import android.os.Parcel;

/** play-services-basement's SafeParcelWriter under its minified name; the letters are safeparcel's, plus e. */
public final class c_2 extends safeparcel.SafeParcelWriter {

    private c_2() {
    }

    /** writeStringArray. */
    public static void e(Parcel parcel, int id, String[] value, boolean writeNull) {
        safeparcel.ParcelWriter.writeStringArray(parcel, id, value, writeNull);
    }
}
