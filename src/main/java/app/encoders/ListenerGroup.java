/*
 * Forwards each event to its listeners in order; the list gets a TrackingListener only if
 * appOptions.isEnabled(), otherwise onEvent does nothing.
 */
package app.encoders;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class ListenerGroup implements Listener {

    public final List<Listener> listeners = new ArrayList<>();

    public ListenerGroup(Context context, AppOptions appOptions) {
        if (appOptions.isEnabled()) {
            listeners.add(new TrackingListener(context, appOptions));
        }
    }

    @Override
    public final void onEvent(final androidx.appcompat.widget.j_2 sdkEvent) {
        for (final Listener listener : listeners) {
            // A listener that throws ends the loop, so later listeners miss that event.
            listener.onEvent(sdkEvent);
        }
    }
}
