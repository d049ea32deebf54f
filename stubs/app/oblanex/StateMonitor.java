package app.oblanex;

import android.content.Context;
import android.content.IntentFilter;
import com.google.android.play.core.assetpacks.AssetPackState;
import ui.broadcast.BroadcastStateMonitor;
import util.Logger;

/**
 * Play Core's pack-state broadcast registry under the name StateUpdater gives it: a
 * BroadcastStateMonitor of AssetPackState (PackStateReceiver is that registry).
 */
public abstract class StateMonitor extends BroadcastStateMonitor<AssetPackState> {
    public StateMonitor(Logger dispatcher, IntentFilter filter, Context context) {
        super(dispatcher, filter, context);
    }
}
