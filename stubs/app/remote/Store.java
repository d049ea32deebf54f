package app.remote;

import com.google.android.gms.common.internal.TelemetryLoggingClient;

/**
 * Play Services' TelemetryLoggingClient under the name app/barcode/mlkit/BarcodeDetectorImpl gives
 * ClientHolder's store; it is the real interface (g3.n_2, the store's declared type, extends it).
 */
public interface Store extends TelemetryLoggingClient {
}
