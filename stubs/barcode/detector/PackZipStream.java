package barcode.detector;

import android.os.IInterface;

/** The bundled scanner's IBarcodeScanner interface under the name BarcodeServiceStub implements. */
public interface PackZipStream extends IInterface {
}
