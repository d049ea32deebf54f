package ui.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import java.util.HashSet;
import java.util.Set;
import listeners.StateListener;
import util.Logger;

/**
 * Stand-in for Play Core's broadcast-backed state registry (asset-pack copy in app/oblanex:
 * PackStateReceiver, StateUpdater): a receiver for the filter is registered while the app listens
 * (foreground) or listeners exist, and unregistered otherwise; each broadcast goes to onReceive.
 */
public abstract class BroadcastStateMonitor<T> {
    public final Logger dispatcher;
    public final IntentFilter filter;
    public final Context context;
    public final Set<StateListener<T>> listeners = new HashSet<>();
    public BroadcastReceiver receiver;
    public boolean listening;

    public BroadcastStateMonitor(Logger dispatcher, IntentFilter filter, Context context) {
        this.dispatcher = dispatcher;
        this.filter = filter;
        this.context = context;
    }

    public abstract void onReceive(Context context, Intent intent);

    public final synchronized void updateRegistration() {
        if ((listening || !listeners.isEmpty()) && receiver == null) {
            receiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context c, Intent intent) {
                    BroadcastStateMonitor.this.onReceive(c, intent);
                }
            };
            if (Build.VERSION.SDK_INT >= 33) {
                context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
            } else {
                context.registerReceiver(receiver, filter);
            }
        }
        if (!listening && listeners.isEmpty() && receiver != null) {
            context.unregisterReceiver(receiver);
            receiver = null;
        }
    }
}
