package app.diag;

/**
 * Stand-in for the SDK's upload client (see AppConfig): nothing leaves the app; the payloads are
 * written to the in-memory log.
 */
public final class HttpClient {
    private HttpClient() {
    }

    public static void sendAsync(String payload, boolean retry) {
        LogFiles.append(payload);
    }
}
