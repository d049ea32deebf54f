package updates;

/**
 * Event handed to the hub's listeners: the notification text and whether the listener should react
 * (show a dialog, refresh).
 */
public class OverviewUpdate {
    public final String message;
    public final boolean show;
    /** The overview screen's name for show. */
    public final boolean refreshRequired;

    public OverviewUpdate(String message, boolean show) {
        this.message = message;
        this.show = show;
        this.refreshRequired = show;
    }
}
