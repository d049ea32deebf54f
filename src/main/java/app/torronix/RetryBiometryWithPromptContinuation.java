/*
 * Runs as a coroutine for retryBiometryWithPrompt and tries biometric activation again from the
 * saved setup parameters. It goes ahead only when pendingParams exists, biometrics report active,
 * and the saved secondary key passes ByteFormatter.isUsable. Any failed check calls
 * onRecoverableError instead. On success it prepares the key, awaits activateBiometric with the
 * saved token on DATA_CENTER_2, and then calls completeDeviceBinding, either inline or in case 1
 * after a suspension.
 */
package app.torronix;

import app.diag.ByteFormatter;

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

import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "de.evtavo.securego.screens.torronix.TorroNixViewModel$retryBiometryWithPrompt$1", f = "TorroNixViewModel.kt", l = 159, m = "invokeSuspend")
public final class RetryBiometryWithPromptContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final TorroNixViewModel this$0;

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        CoroutineScope $this$launch = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        return new RetryBiometryWithPromptContinuation(this.this$0, continuation).invokeSuspend(Unit.INSTANCE);
    }

    public RetryBiometryWithPromptContinuation(TorroNixViewModel torroNixViewModel, Continuation<? super RetryBiometryWithPromptContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = torroNixViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new RetryBiometryWithPromptContinuation(this.this$0, (Continuation) continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure($result);
                // isBiometricActivated must return exactly Boolean.TRUE, because null or false counts as
                // inactive. Activity is checked on DATA_CENTER_1 while activation below targets
                // DATA_CENTER_2.
                if (this.this$0.pendingParams != null && Intrinsics.areEqual(Boolean.TRUE, this.this$0.encapRepository.isBiometricActivated(DataCenter.DATA_CENTER_1))) {
                    TorroNixViewModel.SetupParams setupParams = this.this$0.pendingParams;
                    // canRetry stays false when pendingParams or its secondaryKey is null, so a
                    // missing key goes to onRecoverableError without calling isUsable.
                    boolean canRetry = false;
                    if (setupParams != null) {
                        CodeInput codeInput = setupParams.secondaryKey;
                        if (codeInput != null) {
                            canRetry = ByteFormatter.isUsable(codeInput);
                        }
                    }
                    if (canRetry) {
                        TorroNixViewModel.SetupParams retryParams = this.this$0.pendingParams;
                        Intrinsics.checkNotNull(retryParams);
                        CodeInput secondaryKey = retryParams.secondaryKey;
                        // The same CodeInput that passed isUsable is prepared here and then handed
                        // to activateBiometric.
                        ByteFormatter.prepare(secondaryKey);
                        TorroNixViewModel torroNixViewModel = this.this$0;
                        TorroNixViewModel.SetupParams tokenParams = torroNixViewModel.pendingParams;
                        Intrinsics.checkNotNull(tokenParams);
                        String token = tokenParams.token;
                        DataCenter dataCenter = DataCenter.DATA_CENTER_2;
                        // Label 1 is set first so that a suspended activateBiometric resumes into
                        // case 1, which ends with the same completeDeviceBinding call as the
                        // inline path.
                        this.label = 1;
                        if (torroNixViewModel.activateBiometric(token, secondaryKey, dataCenter, this) == suspended) {
                            return suspended;
                        }
                        this.this$0.completeDeviceBinding();
                    } else {
                        // An unusable or missing secondary key ends the attempt here, without
                        // calling activateBiometric.
                        TorroNixViewModel.onRecoverableError(this.this$0);
                    }
                } else {
                    // The same recovery runs when pendingParams is null or biometrics are not
                    // reported active.
                    TorroNixViewModel.onRecoverableError(this.this$0);
                }
                break;
            case 1:
                ResultKt.throwOnFailure($result);
                // Binding happens only after activateBiometric has completed, because
                // throwOnFailure rethrows a failed result first.
                this.this$0.completeDeviceBinding();
                break;
            default:
                // Only a label other than 0 or 1 reaches this throw.
                throw new IllegalStateException(NativeUtil.decode(5300));
        }
        return Unit.INSTANCE;
    }
}
