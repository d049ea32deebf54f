package overview;

/**
 * Listener of the push-event hub.
 */
public interface OverviewListener {
    void onPushEvent(PushEvent pushEvent);
}
