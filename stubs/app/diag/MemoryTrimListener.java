package app.diag;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;

/**
 * Stand-in for the SDK's memory listener (see AppConfig): remembers the last trim level.
 */
public final class MemoryTrimListener implements ComponentCallbacks2 {
    public static final MemoryTrimListener INSTANCE = new MemoryTrimListener();
    public int lastTrimLevel;

    @Override
    public void onTrimMemory(int level) {
        lastTrimLevel = level;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
    }

    @Override
    public void onLowMemory() {
    }
}
