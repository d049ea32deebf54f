package push;

import app.overview.OverviewEvents;

/**
 * The push-event hub as Koin creates it (app.di.PushTokenServiceFactory). As the last name of the
 * chain it is an instance of every name the hub is looked up under.
 */
public class PushTokenService extends OverviewEvents {
}
