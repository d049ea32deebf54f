package app.internal;

import android.content.Context;

/**
 * Play Core's check that the Play Store can serve the asset-pack copy's service
 * (AssetPackServiceClient), handed on to the review copy's check (binder.ServiceAvailability).
 */
public final class ServiceAvailability {
    private ServiceAvailability() {
    }

    public static boolean isAvailable(Context context) {
        return binder.ServiceAvailability.isAvailable(context);
    }
}
