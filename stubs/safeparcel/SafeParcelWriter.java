package safeparcel;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * play-services-basement's SafeParcelWriter under the name app/codec's ResultParcel and SimpleResult import, with
 * the minified letters they call; each hands on to the real writer (through safeparcel.ParcelWriter). h3.c_2
 * extends it.
 */
public class SafeParcelWriter {

    protected SafeParcelWriter() {
    }

    /** beginObjectHeader (the copies pass the header id, 20293). */
    public static int h(Parcel parcel, int id) {
        return ParcelWriter.beginObjectHeader(parcel, id);
    }

    /** finishObjectHeader. */
    public static void i(Parcel parcel, int start) {
        ParcelWriter.finishObjectHeader(parcel, start);
    }

    /** writeString. */
    public static void d(Parcel parcel, int id, String value, boolean writeNull) {
        ParcelWriter.writeString(parcel, id, value, writeNull);
    }

    /** writeByteArray. */
    public static void b(Parcel parcel, int id, byte[] value, boolean writeNull) {
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeByteArray(parcel, id, value,
                writeNull);
    }

    /** writeParcelable. */
    public static void c(Parcel parcel, int id, Parcelable value, int flags, boolean writeNull) {
        ParcelWriter.writeParcelable(parcel, id, value, flags, writeNull);
    }

    /** writeTypedArray. */
    public static <T extends Parcelable> void f(Parcel parcel, int id, T[] value, int flags, boolean writeNull) {
        ParcelWriter.writeTypedArray(parcel, id, value, flags, writeNull);
    }
}
