package app.diag;

import android.app.Application;

/**
 * Stand-in for the SDK's start report (see AppConfig): queues the event instead of sending it, and
 * marks reporting as initialized.
 */
public final class ReportTask implements Runnable {
    public final Application application;
    public final String serverName;
    public final String apiKey;
    public final String startMode;
    public final TimedEvent event;

    public ReportTask(Application application, String serverName, String apiKey, String startMode, TimedEvent event) {
        this.application = application;
        this.serverName = serverName;
        this.apiKey = apiKey;
        this.startMode = startMode;
        this.event = event;
    }

    @Override
    public void run() {
        this.event.queue();
        AppConfig.initialized = true;
    }
}
