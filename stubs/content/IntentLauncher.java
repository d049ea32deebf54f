package content;

/** Stand-in for androidx.core's ContextCompat statics as app/theme/ThemedResources reads them: lock (private there). */
public final class IntentLauncher {
    public static final Object lock = new Object();

    private IntentLauncher() {
    }
}
