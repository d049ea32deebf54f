package app.diag;

/**
 * Start-up switches of the report client.
 */
public final class NetworkBootstrap {
    // Verbose output of the report client; off unless set.
    public static boolean debugEnabled;
}
