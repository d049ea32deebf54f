package app.review;

import app.diag.Sendable;

/**
 * Stand-in for the crash- and log-reporting SDK's start-up marker store (see app.diag.AppConfig):
 * a marker left by an earlier run would be flushed at start; the stand-in keeps none.
 */
public final class AppEventHandler {
    private AppEventHandler() {
    }

    public static Sendable loadStartupMarker() {
        return null;
    }
}
