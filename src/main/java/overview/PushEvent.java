package overview;

import updates.OverviewUpdate;

/**
 * The push service's name for the hub event (updates.OverviewUpdate).
 */
public class PushEvent extends OverviewUpdate {
    public PushEvent(String message, boolean show) {
        super(message, show);
    }
}
