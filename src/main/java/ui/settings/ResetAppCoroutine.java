/*
 * Resets the app as a two-step coroutine. It first turns biometrics off through the view model's
 * AuthManager, then asks ActivityManager to clear the app's user data. The wipe runs only after
 * the biometric step has completed, whether that finished at once or after suspending.
 */
package ui.settings;

import android.app.ActivityManager;

import app.keystore.AuthManager;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Resets the app from the settings screen: biometrics off, then all of the app's data is wiped
 * (the system then ends the process). Failures go to the view model's exception handler.
 */
public final class ResetAppCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // 0 on first entry, 1 after setBiometricEnabled suspended.
    public int label;
    public final SettingsViewModel viewModel;
    public final ActivityManager activityManager;

    public ResetAppCoroutine(SettingsViewModel viewModel, ActivityManager activityManager, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.activityManager = activityManager;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // Builds a fresh instance directly rather than through create; both start at label 0.
        return new ResetAppCoroutine(this.viewModel, this.activityManager, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ResetAppCoroutine(this.viewModel, this.activityManager, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Compared by identity with setBiometricEnabled's return to tell a suspension from an
        // immediate finish.
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (this.label == 0) {
            ResultKt.throwOnFailure(result);
            AuthManager authManager = this.viewModel.authManager;
            this.label = 1;
            // If the call suspends, the coroutine returns here and later re-enters with label 1.
            // If it finishes at once, control falls through to the wipe in the same call.
            if (authManager.setBiometricEnabled(false, this) == suspended) {
                return suspended;
            }
        } else if (this.label == 1) {
            // A failure from setBiometricEnabled is rethrown here, so the data is not cleared in
            // that case.
            ResultKt.throwOnFailure(result);
        } else {
            throw new IllegalStateException();
        }
        // Reached from both labels, so the wipe happens exactly once per successful run.
        this.activityManager.clearApplicationUserData();
        return Unit.INSTANCE;
    }
}
