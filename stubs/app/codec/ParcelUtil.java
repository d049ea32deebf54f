package app.codec;

import android.os.IInterface;
import android.os.Parcel;

/** Stand-in for the Play Services copies' parcel helper (zzc), written from ItemListProxy and ItemListStub. */
public final class ParcelUtil {

    private ParcelUtil() {
    }

    /** Writes the interface's binder, or null for a null interface. */
    public static void writeWrapper(Parcel parcel, IInterface value) {
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }
}
