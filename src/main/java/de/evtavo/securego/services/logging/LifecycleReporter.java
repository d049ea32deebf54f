/*
 * Observes a fragment's lifecycle and logs each transition with the current state and the
 * fragment's simple class name. RESUMED is logged at debug level and every other state at verbose.
 */
package de.evtavo.securego.services.logging;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import logging.Logger2;

import app.crash.NativeUtil;

import kotlin.jvm.internal.Intrinsics;

public final class LifecycleReporter implements LifecycleObserver {
	public final Fragment fragment;
	
	public LifecycleReporter(Fragment fragment) {
		this.fragment = fragment;
	}
	
	/**
	 * Fires for every event, but it reports the lifecycle's current state, not the event itself.
	 */
	@OnLifecycleEvent(Lifecycle.Event.ON_ANY)
	public final void reportEvent() {
		Lifecycle.State state = fragment.getLifecycle().getCurrentState();
		Intrinsics.checkNotNullExpressionValue(state, NativeUtil.get(7057));
		String middle = NativeUtil.get(7058);
		String prefix = NativeUtil.get(7059);
		if(state == Lifecycle.State.RESUMED) {
			Logger2.debug(prefix + state + middle + fragment.getClass().getSimpleName());
		} else {
			Logger2.verbose(prefix + state + middle + fragment.getClass().getSimpleName());
		}
	}
}
