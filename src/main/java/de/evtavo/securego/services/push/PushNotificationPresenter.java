/*
 * Binds a fragment's lifecycle to OverviewHub membership. While the fragment is RESUMED this
 * presenter sits in the hub's listener collection, and any other state removes it. Push events
 * marked for display are posted to the main looper as a PushEventTask built with this presenter,
 * which gives that task the dialogs helper and navigation host.
 */
package de.evtavo.securego.services.push;

import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import java.util.Objects;

import overview.OverviewHub;
import overview.OverviewListener;
import overview.PushEvent;

import app.platform.helpers.AppResetDialogs;

import tasks.PushEventTask;

import app.crash.NativeUtil;

import kotlin.jvm.internal.Intrinsics;

public final class PushNotificationPresenter implements LifecycleObserver, OverviewListener {
	
	public final Fragment fragment;
	public final OverviewHub subscribers;
	public final AppResetDialogs appResetDialogs;
	/** The fragment again, under the name the dialog's confirm listener navigates from. */
	public final Fragment navigationHost;
	
	/**
	 * Runs on every lifecycle event. Removal on any non-RESUMED state means a paused or stopped
	 * fragment gets no push events.
	 */
	@OnLifecycleEvent(Lifecycle.Event.ON_ANY)
	public final void manageRegistration() {
		Lifecycle.State state = fragment.getLifecycle().getCurrentState();
		Intrinsics.checkNotNullExpressionValue(state, NativeUtil.get(14660));
		if (state == Lifecycle.State.RESUMED) {
			OverviewHub hub = subscribers;
			Objects.requireNonNull(hub);
			hub.listeners.add(this);
		} else {
			OverviewHub hub2 = subscribers;
			Objects.requireNonNull(hub2);
			hub2.listeners.remove(this);
		}
	}
	
	@Override
	public void onPushEvent(PushEvent pushEvent) {
		if (pushEvent.show) {
			new Handler(Looper.getMainLooper()).post(new PushEventTask(this, pushEvent));
		}
	}
	
	/**
	 * Only hub and appResetDialogs are null-checked, and fragment is stored as given in both
	 * fragment fields.
	 */
	public PushNotificationPresenter(Fragment fragment, OverviewHub hub, AppResetDialogs appResetDialogs) {
		Intrinsics.checkNotNullParameter(hub, NativeUtil.get(14658));
		Intrinsics.checkNotNullParameter(appResetDialogs, NativeUtil.get(14659));
		this.fragment = fragment;
		this.subscribers = hub;
		this.appResetDialogs = appResetDialogs;
		this.navigationHost = fragment;
	}
}
