package app.availability;

import java.util.concurrent.atomic.AtomicBoolean;

/** Stand-in for Play Services' availability-notification flag (package-private in GooglePlayServicesUtilLight), read by app/barcode/mlkit/LocalDetectorCreator. */
public final class ServiceState {
    public static final AtomicBoolean enabled = new AtomicBoolean();

    private ServiceState() {
    }
}
