package updates;

import android.os.Handler;
import android.os.Looper;

import overview.PushEvent;

/**
 * The overview screen's name for the hub listener (overview.OverviewListener): its events arrive
 * through update, on the main looper (the push service delivers on its own thread).
 */
public interface OverviewListener extends overview.OverviewListener {
    void update(OverviewUpdate overviewUpdate);

    @Override
    default void onPushEvent(PushEvent pushEvent) {
        new Handler(Looper.getMainLooper()).post(() -> update(pushEvent));
    }
}
