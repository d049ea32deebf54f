package app.navigation;

import updates.OverviewEventBus;

/**
 * Another name of the push-event hub (app.notifications.NotificationDispatcher).
 */
public class Navigator extends OverviewEventBus {
}
