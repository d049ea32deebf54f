package barcode.detector;

import android.os.Parcel;

import binder.InterfaceStub;

/**
 * The binder stub base of the bundled scanner's IBarcodeScanner under the name BarcodeServiceStub extends:
 * the Play Services stub base binder.InterfaceStub (registered under the descriptor) handing each
 * transaction to dispatchTransaction.
 */
public abstract class ExtraParams extends InterfaceStub {
    public ExtraParams(String descriptor) {
        super(descriptor, 0);
    }

    public abstract boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags);

    @Override
    public boolean handleTransaction(int code, Parcel data, Parcel reply, int flags) {
        return dispatchTransaction(code, data, reply, flags);
    }
}
