package overview;

import app.notifications.NotificationDispatcher;

/**
 * Another name of the push-event hub. The names form one chain so that the single instance
 * (a push.PushTokenService) is each of them.
 */
public class OverviewHub extends NotificationDispatcher {
}
