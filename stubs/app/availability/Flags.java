package app.availability;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Stand-in for play-services-basement's availability flags (GooglePlayServicesUtilLight's statics): checking is
 * the "availability notification shown" flag that showErrorNotification clears, overridden skips the manifest
 * version check. Written from its callers.
 */
public final class Flags {
    public static final AtomicBoolean checking = new AtomicBoolean();
    public static final AtomicBoolean overridden = new AtomicBoolean();

    private Flags() {
    }
}
