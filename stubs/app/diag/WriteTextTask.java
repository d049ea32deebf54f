package app.diag;

/**
 * Stand-in for the SDK's task that records the last crash's digest (see AppConfig).
 */
public final class WriteTextTask implements Runnable {
    public static volatile String lastDigest;
    public final String text;

    public WriteTextTask(String text) {
        this.text = text;
    }

    @Override
    public void run() {
        lastDigest = this.text;
    }
}
