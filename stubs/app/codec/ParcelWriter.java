package app.codec;

import android.os.IInterface;
import android.os.Parcel;

/**
 * Stand-in for the AIDL helper that writes an interface argument (codegen's writeStrongBinder of
 * asBinder), written from app/barcode/mlkit/RemoteDetector; the same as ParcelUtil.writeWrapper, which it
 * hands on to.
 */
public final class ParcelWriter {
    private ParcelWriter() {
    }

    /** Writes the interface's binder, or a null binder for a null interface. */
    public static void writeInterface(Parcel parcel, IInterface value) {
        ParcelUtil.writeWrapper(parcel, value);
    }
}
