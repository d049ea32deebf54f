package telemetry;

import com.google.android.gms.common.internal.TelemetryData;

/**
 * Play Services' TelemetryLoggingClient as app/barcode/mlkit/BarcodeDetectorImpl calls it: log sends one
 * telemetry record and gives a task (the Tasks copy's, under its minified name callback.i_2).
 */
public interface Persister {
    callback.i_2<Void> log(TelemetryData data);
}
