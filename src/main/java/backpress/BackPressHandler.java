package backpress;

/**
 * A screen that handles the back button itself. MainActivity asks the shown fragment first; true
 * means the press was consumed and the default back navigation is skipped.
 */
public interface BackPressHandler {
    boolean onBackPressed();
}
