/*
 * Each activity start adds one to the count and each stop subtracts one; other callbacks do
 * nothing.
 */
package app.diag;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Stand-in for the SDK's activity tracker (see AppConfig): counts the activities that are started.
 */
public final class LifecycleTracker implements Application.ActivityLifecycleCallbacks {
    public static LifecycleTracker instance;
    public int startedActivities;

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        startedActivities++;
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        startedActivities--;
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
