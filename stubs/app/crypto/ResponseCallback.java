package app.crypto;

/**
 * Stand-in for the security SDK's retry policy of an operation, written from its callers (AuthTask, AuthSession):
 * the number of attempts allowed and the number left.
 */
public class ResponseCallback {
    public final int maxAttempts;
    public int attemptsLeft;

    public ResponseCallback(int maxAttempts, int attemptsLeft) {
        this.maxAttempts = maxAttempts;
        this.attemptsLeft = attemptsLeft;
    }
}
