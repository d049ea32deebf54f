package updates;

import overview.OverviewHub;

/**
 * Another name of the push-event hub (app.notifications.NotificationDispatcher).
 */
public class OverviewEventBus extends OverviewHub {
}
