package app.encoders;

import android.content.Context;

import app.util.ImageTask;
import app.util.LookupTask;

import com.google.android.gms.tasks.Task;
import com.google.mlkit.common.sdkinternal.CommonUtils;
import com.google.mlkit.common.sdkinternal.MLTaskExecutor;
import com.google.mlkit.common.sdkinternal.SharedPrefManager;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public final class AppMetadata {
    public static ValueHolder<String> sharedValue;

    public final Map<MetricKey, Long> counters = new HashMap<>();
    public final String packageName;
    public final String installerPackage;
    public final SharedPrefManager clock;
    public final Task<String> appNameTask;
    public final Task<String> idTask;
    public final Listener listener;
    public final String tag;

    public AppMetadata(Context context,
                       final SharedPrefManager clock,
                       final Listener listener,
                       final String appId) {
        new HashMap<>();
        packageName = context.getPackageName();
        installerPackage = CommonUtils.getAppVersion(context);

        this.clock = clock;
        this.listener = listener;

        // tag holds appId unchanged.
        tag = appId;
        // Both tasks come from MLTaskExecutor.getInstance().scheduleCallable(...) during construction. appNameTask uses appId and
        // idTask uses clock, each with the argument 2.
        appNameTask = MLTaskExecutor.getInstance().scheduleCallable(new LookupTask(appId, 2));
        MLTaskExecutor executor = MLTaskExecutor.getInstance();
        // The null check on clock runs after clock is stored and appNameTask is built. A null
        // clock fails here, before idTask is set.
        Objects.requireNonNull(clock);
        idTask = executor.scheduleCallable(new ImageTask(clock, 2));
    }


}
