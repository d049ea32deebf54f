/*
 * Runs as a coroutine once the continue button's codes pass validation. It posts NavigateNext,
 * saves the code and both CodeInput prompts as pendingParams on the view model, then suspends in
 * completeRegistration. invoke and create each build a fresh instance carrying the same captured
 * values. invokeSuspend is a two-state machine: label 0 does the work, and label 1 only rethrows a
 * failed result after a suspension.
 */
package app.torronix;

import kotlin.Unit;

import app.crash.NativeUtil;
import kotlin.ResultKt;
import app.session.CodeInput;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "de.evtavo.securego.screens.torronix.TorroNixViewModel$continueButtonClicked$1", f = "TorroNixViewModel.kt", l = {145}, m = "invokeSuspend")
public final class ContinueButtonClickedContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $code;
    public final CodeInput $firstSettings;
    public final CodeInput $secondSettings;
    public int label;
    public final TorroNixViewModel this$0;

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        CoroutineScope $this$launch = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        // A new instance is built per invoke rather than reusing this one, so every launch starts
        // at label 0 with its own state.
        return new ContinueButtonClickedContinuation(this.this$0, this.$code, this.$firstSettings, this.$secondSettings, continuation).invokeSuspend(Unit.INSTANCE);
    }

    public ContinueButtonClickedContinuation(TorroNixViewModel torroNixViewModel, String str, CodeInput codeInput, CodeInput codeInput2, Continuation<? super ContinueButtonClickedContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = torroNixViewModel;
        this.$code = str;
        this.$firstSettings = codeInput;
        this.$secondSettings = codeInput2;
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ContinueButtonClickedContinuation(this.this$0, this.$code, this.$firstSettings, this.$secondSettings, (Continuation) continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure($result);
                // Navigation is posted before registration starts, so the screen moves on while
                // the call is still running.
                this.this$0.navigationEvent.postValue(TorroNixViewModel.NavigationEvent.NavigateNext.INSTANCE);
                // Keeping the inputs on the view model lets the timeout handler and the biometric
                // retry call completeRegistration or activateBiometric again with the same token
                // and keys.
                this.this$0.pendingParams = new TorroNixViewModel.SetupParams(this.$code, this.$firstSettings, this.$secondSettings);
                TorroNixViewModel torroNixViewModel = this.this$0;
                String str = this.$code;
                CodeInput codeInput = this.$firstSettings;
                CodeInput codeInput2 = this.$secondSettings;
                // Advanced before the call so that, if completeRegistration suspends, the resumed
                // call lands in case 1 instead of repeating navigation and registration.
                this.label = 1;
                if (TorroNixViewModel.completeRegistration(torroNixViewModel, str, codeInput, codeInput2, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure($result);
                break;
            default:
                // Reached only when label holds something other than 0 or 1, which no path here
                // sets.
                throw new IllegalStateException(NativeUtil.decode(5694));
        }
        return Unit.INSTANCE;
    }
}
