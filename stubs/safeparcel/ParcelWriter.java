package safeparcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * play-services-basement's SafeParcelWriter (a class with a private constructor) under the name the SafeParcelables
 * in app/codec import, with the members they call; each hands on to the real writer. app.parcel.ParcelWriter
 * extends it.
 */
public class ParcelWriter {

    /** The header id of a SafeParcelable object (the one the real beginObjectHeader writes). */
    public static final int OBJECT_HEADER = 20293;

    protected ParcelWriter() {
    }

    /**
     * The copies pass the header id: OBJECT_HEADER opens the object as the real beginObjectHeader does; any other
     * id opens a field of that id whose size finishObjectHeader fills in, the way the real writer opens one.
     */
    public static int beginObjectHeader(Parcel parcel, int id) {
        if (id == OBJECT_HEADER) {
            return SafeParcelWriter.beginObjectHeader(parcel);
        }
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    public static void finishObjectHeader(Parcel parcel, int start) {
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    /** beginObjectHeader under the name the copies in app/remote use (they pass the header id too). */
    public static int writeHeader(Parcel parcel, int id) {
        return beginObjectHeader(parcel, id);
    }

    /** finishObjectHeader under the name the copies in app/remote use. */
    public static void finishHeader(Parcel parcel, int start) {
        finishObjectHeader(parcel, start);
    }

    public static void writeBundle(Parcel parcel, int id, android.os.Bundle value, boolean writeNull) {
        SafeParcelWriter.writeBundle(parcel, id, value, writeNull);
    }

    public static void writeString(Parcel parcel, int id, String value, boolean writeNull) {
        SafeParcelWriter.writeString(parcel, id, value, writeNull);
    }

    public static void writeStringArray(Parcel parcel, int id, String[] value, boolean writeNull) {
        SafeParcelWriter.writeStringArray(parcel, id, value, writeNull);
    }

    public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags, boolean writeNull) {
        SafeParcelWriter.writeParcelable(parcel, id, value, flags, writeNull);
    }

    public static <T extends Parcelable> void writeTypedArray(Parcel parcel, int id, T[] value, int flags,
            boolean writeNull) {
        SafeParcelWriter.writeTypedArray(parcel, id, value, flags, writeNull);
    }
}
