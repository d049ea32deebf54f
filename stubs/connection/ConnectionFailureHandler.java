package connection;

import app.availability.ServiceStatus;

/** GoogleApiClient's OnConnectionFailedListener under the name app/ipc/DispatchRunnable uses. */
public interface ConnectionFailureHandler {
    void onConnectionFailed(ServiceStatus status);
}
