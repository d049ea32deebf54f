package app.torronix;

import app.kotlin.Unit;

import app.crash.NativeUtil;
import app.review.ReviewUtils;
import app.concurrent.AppExecutors;
import app.coroutines.Continuation;
import app.coroutines.intrinsics.CoroutineSingletons;
import app.coroutines.jvm.DebugMetadata;
import app.coroutines.jvm.SuspendLambda;
import app.functions.Uploader;

@DebugMetadata(c = "de.evtavo.securego.screens.torronix.TorroNixViewModel$handleBiometricError$1", f = "TorroNixViewModel.kt", l = {255}, m = "invokeSuspend")
public final class HandleBiometricErrorContinuation extends SuspendLambda implements Uploader {
    public int label;
    public final TorroNixViewModel this$0;

    @Override // app.functions.Uploader
    public Object invoke(Object obj, Object obj2) {
        AppExecutors $this$launch = (AppExecutors) obj;
        Continuation continuation = (Continuation) obj2;
        // A new instance per invoke keeps label at 0 for every launch.
        return new HandleBiometricErrorContinuation(this.this$0, continuation).invokeSuspend(Unit.INSTANCE);
    }

    public HandleBiometricErrorContinuation(TorroNixViewModel torroNixViewModel, Continuation<? super HandleBiometricErrorContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = torroNixViewModel;
    }

    @Override // app.coroutines.jvm.SuspendLambda
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new HandleBiometricErrorContinuation(this.this$0, (Continuation) continuation);
    }

    @Override // app.coroutines.jvm.SuspendLambda
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ReviewUtils.throwOnFailure($result);
                TorroNixViewModel torroNixViewModel = this.this$0;
                this.label = 1;
                // If deactivateBiometric completes without suspending, control falls straight
                // through to return Unit.
                if (TorroNixViewModel.deactivateBiometric(torroNixViewModel, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ReviewUtils.throwOnFailure($result);
                break;
            default:
                // Any label above 1 is an invalid resumption and throws.
                throw new IllegalStateException(NativeUtil.decode(5382));
        }
        return Unit.INSTANCE;
    }
}
