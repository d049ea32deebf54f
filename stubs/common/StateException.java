package common;

/**
 * Stand-in for Play Core's local-testing exception (asset-pack copy in app/oblanex,
 * PackStatusRunnable catches it): a checked exception with a message and a cause. The served
 * com.google.android.play.core.common.LocalTestingException is final, with no public constructor.
 */
public class StateException extends Exception {
    public StateException(String message) {
        super(message);
    }

    public StateException(String message, Throwable cause) {
        super(message, cause);
    }
}
