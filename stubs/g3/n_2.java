package g3;

import com.google.android.gms.common.internal.TelemetryLoggingClient;

/**
 * Play Services' TelemetryLoggingClient under the name app/codec/ClientHolder gives its store; it is the
 * real interface.
 */
public interface n_2 extends TelemetryLoggingClient, app.remote.Store {
}
