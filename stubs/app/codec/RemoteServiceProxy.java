package app.codec;

import android.os.IBinder;

/**
 * Stand-in for the binder proxy of ML Kit's barcode scanner (IBarcodeScanner), written from
 * app/barcode/mlkit/RemoteDetector, which calls it by transaction code (1 init, 2 release, 3 detect). Its
 * descriptor is the hidden string the bundled scanner's stub (barcode/detector/BarcodeServiceStub) uses.
 */
public final class RemoteServiceProxy extends ipc.RemoteClient {
    public static final String DESCRIPTOR = zxdzng.t_2.a(6068);

    public RemoteServiceProxy(IBinder remote) {
        super(remote, DESCRIPTOR);
    }
}
