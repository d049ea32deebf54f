package app.notifications;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import overview.OverviewListener;

/**
 * In-process push-event hub (one Koin single). The push service hands each event to every listener
 * registered here; screens register only while they are resumed. The set is safe to change while the
 * service iterates it on its own thread. Other names of this hub: overview.OverviewHub,
 * updates.OverviewEventBus, app.navigation.Navigator, app.overview.OverviewEvents, push.PushTokenService.
 */
public class NotificationDispatcher {
    public final Set<OverviewListener> listeners = new CopyOnWriteArraySet<>();
}
