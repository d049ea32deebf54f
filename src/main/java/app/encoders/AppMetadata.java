/*
 * Collects per-app values when built: the package name from the Context, a value from n7.c_2.a,
 * the given clock, listener and id (kept as tag), plus two tasks passed to n7.g_2.a().b, one made
 * from the id and one from the clock.
 */
package app.encoders;

import android.content.Context;

import app.util.ImageTask;
import app.util.LookupTask;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public final class AppMetadata {
    public static ImmutableList<String> sharedValue;

    public final Map<MetricKey, Long> counters = new HashMap<>();
    public final String packageName;
    public final String installerPackage;
    public final n7.m_2 clock;
    public final c4.i_2<String> appNameTask;
    public final c4.i_2<String> idTask;
    public final Listener listener;
    public final String tag;

    public AppMetadata(Context context,
                       final n7.m_2 clock,
                       final Listener listener,
                       final String appId) {
        new HashMap<>();
        packageName = context.getPackageName();
        installerPackage = n7.c_2.a(context);

        this.clock = clock;
        this.listener = listener;

        tag = appId;
        appNameTask = n7.g_2.a().b(new LookupTask(appId, 2));
        n7.g_2 executor = n7.g_2.a();
        // A null clock throws here, after the id-based task was already passed to b and the clock
        // and listener fields were set.
        Objects.requireNonNull(clock);
        idTask = executor.b(new ImageTask(clock, 2));
    }


}
