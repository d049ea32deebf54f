/*
 * Runs as a coroutine for handleEncapTimeout and decides whether registration gets one more try.
 * If it wins the isRegistrationRequestAvailable flag and pendingParams exists, it awaits
 * startDeviceRegistrationAndActivation on DATA_CENTER_1. It then awaits completeRegistration with
 * the token and both keys taken from pendingParams. Otherwise it logs and sets the setup state to
 * Ready. Labels 1 and 2 are the resume points after each of the two suspending calls.
 */
package app.torronix;

import de.evtavo.securego.repos.DataCenter;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

import app.crash.NativeUtil;
import kotlin.ResultKt;
import app.session.CodeInput;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import timber.log.Timber;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "de.evtavo.securego.screens.torronix.TorroNixViewModel$handleEncapTimeout$1", f = "TorroNixViewModel.kt", l = {302, 303}, m = "invokeSuspend")
public final class HandleEncapTimeoutContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final TorroNixViewModel this$0;

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        CoroutineScope $this$launch = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        return new HandleEncapTimeoutContinuation(this.this$0, continuation).invokeSuspend(Unit.INSTANCE);
    }

    public HandleEncapTimeoutContinuation(TorroNixViewModel torroNixViewModel, Continuation<? super HandleEncapTimeoutContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = torroNixViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new HandleEncapTimeoutContinuation(this.this$0, (Continuation) continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0: {
                ResultKt.throwOnFailure($result);
                // compareAndSet(false, true) succeeds for only one caller while the flag is false,
                // so a second timeout cannot start a duplicate retry. Because && short-circuits
                // after the swap, the flag is set even when pendingParams is null, and that case
                // falls to the else branch.
                if (this.this$0.isRegistrationRequestAvailable.compareAndSet(false, true) && this.this$0.pendingParams != null) {
                    Object[] args = new Object[0];
                    Timber.i(NativeUtil.decode(5372), args);
                    TorroNixViewModel viewModel = this.this$0;
                    DataCenter dataCenter = DataCenter.DATA_CENTER_1;
                    this.label = 1;
                    // Label 1 is stored first so that, if registration suspends, case 1 takes over
                    // with the completeRegistration step.
                    if (TorroNixViewModel.startDeviceRegistrationAndActivation(viewModel, dataCenter, this) == suspended) {
                        return suspended;
                    }
                    // Reached only when registration returned without suspending; it repeats the
                    // body of case 1 inline.
                    TorroNixViewModel setupViewModel = this.this$0;
                    TorroNixViewModel.SetupParams tokenParams = setupViewModel.pendingParams;
                    // pendingParams is a mutable field of the view model, read afresh three times
                    // with a null check each. If it is null at any of these reads, Intrinsics
                    // throws and the coroutine fails.
                    Intrinsics.checkNotNull(tokenParams);
                    String token = tokenParams.token;
                    TorroNixViewModel.SetupParams primaryParams = this.this$0.pendingParams;
                    Intrinsics.checkNotNull(primaryParams);
                    CodeInput primaryKey = primaryParams.primaryKey;
                    TorroNixViewModel.SetupParams secondaryParams = this.this$0.pendingParams;
                    Intrinsics.checkNotNull(secondaryParams);
                    CodeInput secondaryKey = secondaryParams.secondaryKey;
                    this.label = 2;
                    if (TorroNixViewModel.completeRegistration(setupViewModel, token, primaryKey, secondaryKey, this) == suspended) {
                        return suspended;
                    }
                } else {
                    Object[] args = new Object[0];
                    Timber.i(NativeUtil.decode(5373), args);
                    // Ready is set directly, not posted. TransactionCodeObserver turns a Ready
                    // state into navigation to the UNRECOVERABLE error screen.
                    this.this$0._setupState.setValue(TorroNixViewModel.SetupState.Ready.INSTANCE);
                    break;
                }
                break;
            }
            // Resumed after startDeviceRegistrationAndActivation suspended. A failed result is
            // rethrown before pendingParams is read again.
            case 1: {
                ResultKt.throwOnFailure($result);
                TorroNixViewModel setupViewModel = this.this$0;
                TorroNixViewModel.SetupParams tokenParams = setupViewModel.pendingParams;
                Intrinsics.checkNotNull(tokenParams);
                String token = tokenParams.token;
                TorroNixViewModel.SetupParams primaryParams = this.this$0.pendingParams;
                Intrinsics.checkNotNull(primaryParams);
                CodeInput primaryKey = primaryParams.primaryKey;
                TorroNixViewModel.SetupParams secondaryParams = this.this$0.pendingParams;
                Intrinsics.checkNotNull(secondaryParams);
                CodeInput secondaryKey = secondaryParams.secondaryKey;
                this.label = 2;
                if (TorroNixViewModel.completeRegistration(setupViewModel, token, primaryKey, secondaryKey, this) == suspended) {
                    return suspended;
                }
                break;
            }
            // Resumed after completeRegistration; only a failed result remains to be rethrown.
            case 2:
                ResultKt.throwOnFailure($result);
                break;
            default:
                // No path above stores a label outside 0 to 2.
                throw new IllegalStateException(NativeUtil.decode(5371));
        }
        return Unit.INSTANCE;
    }
}
