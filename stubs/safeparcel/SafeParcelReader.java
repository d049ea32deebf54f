package safeparcel;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * play-services-basement's SafeParcelReader (a class with a private constructor) under the name the Creators in
 * app/codec import, with the members they call: the real readable names, the minified letters and the names the
 * copies gave some of them. Each hands on to the real reader. h3.b_2 and app.parcel.SafeParcelReader extend it.
 */
public class SafeParcelReader {

    protected SafeParcelReader() {
    }

    /** Reads the object header and returns the position where the object's fields end. */
    public static int validateObjectHeader(Parcel parcel) {
        return com.google.android.gms.common.internal.safeparcel.SafeParcelReader.validateObjectHeader(parcel);
    }

    /**
     * The copies call it at the start of an object and loop up to the position it returns: it is the object
     * header's validateObjectHeader, not the real readHeader (which reads one field's header).
     */
    public static int readHeader(Parcel parcel) {
        return validateObjectHeader(parcel);
    }

    /** validateObjectHeader. */
    public static int q(Parcel parcel) {
        return validateObjectHeader(parcel);
    }

    public static void ensureAtEnd(Parcel parcel, int end) {
        com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ensureAtEnd(parcel, end);
    }

    /** ensureAtEnd. */
    public static void finish(Parcel parcel, int end) {
        ensureAtEnd(parcel, end);
    }

    /** ensureAtEnd, under the name the creators in app/remote call. */
    public static void validateEnd(Parcel parcel, int end) {
        ensureAtEnd(parcel, end);
    }

    /** ensureAtEnd. */
    public static void i(Parcel parcel, int end) {
        ensureAtEnd(parcel, end);
    }

    public static void skipUnknownField(Parcel parcel, int header) {
        com.google.android.gms.common.internal.safeparcel.SafeParcelReader.skipUnknownField(parcel, header);
    }

    /** skipUnknownField. */
    public static void p(Parcel parcel, int header) {
        skipUnknownField(parcel, header);
    }

    public static int readInt(Parcel parcel, int header) {
        return com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readInt(parcel, header);
    }

    /** readInt. */
    public static int m(Parcel parcel, int header) {
        return readInt(parcel, header);
    }

    public static boolean readBoolean(Parcel parcel, int header) {
        return com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readBoolean(parcel, header);
    }

    /** readBoolean. */
    public static boolean j(Parcel parcel, int header) {
        return readBoolean(parcel, header);
    }

    public static double readDouble(Parcel parcel, int header) {
        return com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readDouble(parcel, header);
    }

    public static String createString(Parcel parcel, int header) {
        return com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, header);
    }

    /** createString. */
    public static String readString(Parcel parcel, int header) {
        return createString(parcel, header);
    }

    /** createString. */
    public static String e(Parcel parcel, int header) {
        return createString(parcel, header);
    }

    /** createStringArray. */
    public static String[] f(Parcel parcel, int header) {
        return com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createStringArray(parcel, header);
    }

    /** createByteArray. */
    public static byte[] readByteArray(Parcel parcel, int header) {
        return com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createByteArray(parcel, header);
    }

    /** createByteArray. */
    public static byte[] b(Parcel parcel, int header) {
        return readByteArray(parcel, header);
    }

    /** createParcelable. */
    public static <T extends Parcelable> T readParcelable(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createParcelable(parcel, header,
                creator);
    }

    /** createParcelable. */
    public static <T extends Parcelable> T d(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return readParcelable(parcel, header, creator);
    }

    /** createTypedArray. */
    public static <T> T[] readTypedArray(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createTypedArray(parcel, header,
                creator);
    }

    /** createTypedArray. */
    public static <T> T[] g(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return readTypedArray(parcel, header, creator);
    }
}
