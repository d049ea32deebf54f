package app.codec;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Stand-in for ML Kit's barcode scanner creator interface (IBarcodeScannerCreator), written from
 * app/barcode/mlkit/RemoteDetector: makes a scanner for a context wrapper and the scanner options.
 */
public interface RemoteService extends IInterface {
    RemoteServiceProxy create(o3.a_2 context, SimpleResult options) throws RemoteException;
}
