/*
 * Suspendable block that turns off biometric login through the view model's AuthManager and logs
 * the outcome. It runs as a two-state machine: label 0 starts the call, and label 1 resumes after
 * the call has suspended. Exceptions from the AuthManager call are logged as errors instead of
 * being rethrown.
 */
package app.screens;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.crash.NativeUtil;
import kotlin.jvm.functions.Function2;
import app.keystore.AuthManager;
import kotlin.Unit;
import app.logging.Logger2;
import kotlin.ResultKt;

import de.evtavo.securego.screens.appcode.AppCodeViewModel;

/* compiled from: AppCodeViewModel.kt */
@DebugMetadata(c = "de.evtavo.securego.screens.appcode.AppCodeViewModel$clearAppDataAfterFailedAttempts$1", f = "AppCodeViewModel.kt", l = {101}, m = "invokeSuspend")
public final class ClearAppDataCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final AppCodeViewModel viewModel;

    public ClearAppDataCoroutine(AppCodeViewModel appCodeViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = appCodeViewModel;
    }

    @Override
    public Object invoke(Object appScope, Object continuation) {
        // Each invoke builds a fresh instance and starts it at label 0, so label is never shared
        // between runs.
        return new ClearAppDataCoroutine(this.viewModel, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ClearAppDataCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            // Rethrows if the block was started with a failed result; this sits outside the try,
            // so such a failure is not logged here.
            ResultKt.throwOnFailure(result);
            try {
                AuthManager authManager = this.viewModel.authManager;
                // Set before the call so that, if the call suspends, the resumed invokeSuspend
                // enters the label 1 branch.
                this.label = 1;
                if (authManager.setBiometricEnabled(false, this) == suspended) {
                    // Suspending hands control back to the caller; the success log then happens
                    // after resumption instead.
                    return suspended;
                }
                Logger2.communication(NativeUtil.a(13860));
            } catch (Exception e) {
                Logger2.error(NativeUtil.a(13861), new Object[0]);
            }
        } else if (i == 1) {
            try {
                // On resume, a failure from setBiometricEnabled is rethrown here and caught below,
                // giving the same error log as a failure without suspension.
                ResultKt.throwOnFailure(result);
                Logger2.communication(NativeUtil.a(13860));
            } catch (Exception e2) {
                Logger2.error(NativeUtil.a(13861), new Object[0]);
            }
        } else {
            // Any other label is a state this machine never sets.
            throw new IllegalStateException(NativeUtil.a(13859));
        }
        return Unit.INSTANCE;
    }
}
