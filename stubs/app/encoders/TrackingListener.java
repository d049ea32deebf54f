package app.encoders;

import android.content.Context;

import androidx.appcompat.widget.j_2;

/**
 * Stand-in for ML Kit's (common) Firelog sender, the Listener that ListenerGroup adds when logging is on;
 * written from its callers. There is no transport here, so the last event is kept instead of being sent.
 */
public final class TrackingListener implements Listener {
    public final Context context;
    public final AppOptions options;
    public j_2 last;

    public TrackingListener(Context context, AppOptions options) {
        this.context = context;
        this.options = options;
    }

    @Override
    public void onEvent(j_2 sdkEvent) {
        last = sdkEvent;
    }
}
