/*
 * Starts the app.diag reporting SDK when the autoLock setting is on. start first sends any stored
 * startup marker and records a mode string. It then builds a server name from the first data
 * center's name plus a suffix and uses the pair's label as the key. Under a lock on AppGlobals it
 * records the application, wraps the default crash handler, registers memory and lifecycle
 * callbacks, installs network factories, and queues a start report on the worker. settings must
 * already be loaded, because start reads its state.
 */
package app.logging;

import app.diag.AppConfig;
import app.diag.AppGlobals;
import app.diag.CrashPrefs;
import app.diag.CrashReportHandler;
import app.diag.LifecycleTracker;
import app.diag.MemoryTrimListener;
import app.diag.ReportTask;
import app.diag.Sendable;
import app.diag.TimedEvent;

import android.app.Application;
import android.content.Context;

import de.evtavo.securego.repos.DataCenter;

import app.datacenter.DataCenterPair;

import java.util.Objects;

import app.keystore.EncryptedSettings;

import app.review.AppEventHandler;

import app.crash.t_2;

public final class AppInitializer {
    public final DataCenterPair dataCenterPair;
    public final Context context;
    public final EncryptedSettings settings;

    public final void start() {
        final String reportingMode;
        // Two distinct Boolean constants are compared, so this is false and the else branch runs.
        if (Objects.equals(Boolean.TRUE, Boolean.FALSE)) {
            AppGlobals.debugEnabled = true;
            reportingMode = t_2.a(79);
        } else {
            AppGlobals.reportingEnabled = false;

            // loadStartupMarker can return null; send is called only on a non-null result.
            final Sendable marker = AppEventHandler.loadStartupMarker();
            if (marker != null) marker.send();

            reportingMode = t_2.a(80);
        }

        // The mode string chosen above is stored in AppConfig.deviceId.
        AppConfig.deviceId = reportingMode;
        final boolean autoLock = settings.state.autoLock;
        final boolean debugEnabled = AppGlobals.debugEnabled;
        // The autoLock setting both sets AppConfig.enabled and gates all the setup below; when it
        // is false, nothing is registered.
        AppConfig.enabled = autoLock;

        if (autoLock) {
            // The context must be the app's Application subclass, or this cast throws
            // ClassCastException.
            final Application application = (de.evtavo.securego.Application) context;
            final DataCenter dataCenter = DataCenter.DATA_CENTER_1;
            // Always uses DATA_CENTER_1's name, whatever data center is current elsewhere.
            final String serverName = dataCenterPair.getName(dataCenter) + t_2.a(82);
            final String apiKey = dataCenterPair.label;

            AppConfig.offlineMode = true;
            final String startMode = t_2.a(83);

            // Serializes this setup with any other code synchronized on AppGlobals.class.
            synchronized (AppGlobals.class) {
                if (application != null) {
                    AppGlobals.appContext = application;

                    if (!AppConfig.offlineMode) {
                        throw new IllegalArgumentException(t_2.a(84));
                    }

                    AppGlobals.validateArgs(serverName, apiKey);

                    AppConfig.appKey = apiKey;
                    AppConfig.launchTime = System.currentTimeMillis();

                    // Only the first application recorded is kept.
                    if (CrashPrefs.application == null) {
                        CrashPrefs.application = application;
                    }

                    if (AppGlobals.sessionTrackingEnabled) {
                        // Wraps the existing default handler unless it is already a
                        // CrashReportHandler, so repeated start calls do not wrap it twice.
                        final Thread.UncaughtExceptionHandler defaultEH = Thread.getDefaultUncaughtExceptionHandler();
                        if (!(defaultEH instanceof CrashReportHandler)) {
                            final CrashReportHandler newEH = new CrashReportHandler(defaultEH);
                            Thread.setDefaultUncaughtExceptionHandler(newEH);
                        }
                    }

                    if (AppGlobals.analyticsEnabled) {
                        try {
                            // Unregisters first so a repeated start does not register twice; the
                            // exception thrown when it was not registered is ignored.
                            application.unregisterComponentCallbacks(MemoryTrimListener.INSTANCE);
                        } catch (Exception ignored) {
                        }

                        application.registerComponentCallbacks(MemoryTrimListener.INSTANCE);
                    }

                    // The tracker is created and registered once per process.
                    if (LifecycleTracker.instance == null) {
                        LifecycleTracker.instance = new LifecycleTracker();
                        application.registerActivityLifecycleCallbacks(LifecycleTracker.instance);
                    }

                    if (!AppGlobals.factoriesInstalled) {
                        AppGlobals.installNetworkFactories();
                    }

                    final TimedEvent event = new TimedEvent((byte) 2, null, null, null, null, null);
                    final Runnable task = new ReportTask(application, serverName, apiKey, startMode, event);

                    // The start report runs on the worker's executor, off the calling thread.
                    AppGlobals.worker.executor.execute(task);
                }
            }
        }
    }

    public AppInitializer(DataCenterPair dataCenterPair, Context context,
            EncryptedSettings settings) {
        super();
        this.dataCenterPair = dataCenterPair;
        this.context = context;
        this.settings = settings;
    }
}
