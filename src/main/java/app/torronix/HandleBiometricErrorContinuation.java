/*
 * Runs as a coroutine for handleBiometricError, and its only work is to await deactivateBiometric
 * on the view model before returning Unit. Label 0 starts the call. If the call suspends,
 * resumption arrives with label 1, which just rethrows a failed result.
 */
package app.torronix;

import kotlin.Unit;

import app.crash.NativeUtil;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "de.evtavo.securego.screens.torronix.TorroNixViewModel$handleBiometricError$1", f = "TorroNixViewModel.kt", l = {255}, m = "invokeSuspend")
public final class HandleBiometricErrorContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final TorroNixViewModel this$0;

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        CoroutineScope $this$launch = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        // Building a fresh instance per invoke keeps label at 0 for each launch, so deactivation
        // is always started anew.
        return new HandleBiometricErrorContinuation(this.this$0, continuation).invokeSuspend(Unit.INSTANCE);
    }

    public HandleBiometricErrorContinuation(TorroNixViewModel torroNixViewModel, Continuation<? super HandleBiometricErrorContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = torroNixViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new HandleBiometricErrorContinuation(this.this$0, (Continuation) continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure($result);
                TorroNixViewModel torroNixViewModel = this.this$0;
                // Set before calling so that a suspended deactivation resumes into case 1 rather
                // than starting deactivation a second time.
                this.label = 1;
                if (TorroNixViewModel.deactivateBiometric(torroNixViewModel, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure($result);
                break;
            default:
                // Only a label other than 0 or 1 gets here, and neither branch above produces one.
                throw new IllegalStateException(NativeUtil.decode(5382));
        }
        return Unit.INSTANCE;
    }
}
