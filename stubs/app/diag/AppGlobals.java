package app.diag;

import android.app.Application;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Stand-in for the global state of the crash- and log-reporting SDK (see AppConfig): its switches,
 * the application and the worker its reports run on.
 */
public final class AppGlobals {
    public static boolean debugEnabled;
    public static boolean reportingEnabled;
    public static boolean sessionTrackingEnabled;
    public static boolean analyticsEnabled;
    public static boolean factoriesInstalled;
    public static Application appContext;
    public static final Worker worker = new Worker();

    private AppGlobals() {
    }

    /**
     * The SDK refuses to start without a server name and an API key.
     */
    public static void validateArgs(String serverName, String apiKey) {
        if (serverName == null || serverName.length() == 0 || apiKey == null || apiKey.length() == 0) {
            throw new IllegalArgumentException("server name and API key are required");
        }
    }

    /**
     * The SDK's network hooks; the stand-in has none to install.
     */
    public static void installNetworkFactories() {
        factoriesInstalled = true;
    }

    public static final class Worker {
        public final Executor executor = Executors.newSingleThreadExecutor();
    }
}
