package progress;

import android.content.Context;
import com.google.android.play.core.assetpacks.AssetPackState;
import listeners.StateListener;

/**
 * Stand-in for the pack-state listener the asset-pack copy's graph builds (app/oblanex/ProviderFactory,
 * kinds 6 and up) and hands to StateUpdater, written from those callers: it keeps the latest state
 * of each pack it is told.
 */
public final class ProgressReporter implements StateListener<AssetPackState> {
    public final Context context;
    public final java.util.Map<String, AssetPackState> states = new java.util.HashMap<>();

    public ProgressReporter(Context context) {
        this.context = context;
    }

    @Override
    public synchronized void onStateUpdate(AssetPackState state) {
        states.put(state.c(), state);
    }
}
