package app.overview;

import app.navigation.Navigator;

/**
 * Another name of the push-event hub (app.notifications.NotificationDispatcher).
 */
public class OverviewEvents extends Navigator {
}
