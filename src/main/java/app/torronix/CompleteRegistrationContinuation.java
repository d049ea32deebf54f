/*
 * Resumes a suspended TorroNixViewModel.completeRegistration call. It keeps the value the call was
 * resumed with in result and calls the static function again, passing itself as the continuation.
 */
package app.torronix;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "de.evtavo.securego.screens.torronix.TorroNixViewModel", f = "TorroNixViewModel.kt", l = {172, 173, 174, 175, 178, 179}, m = "completeRegistration")
public final class CompleteRegistrationContinuation extends ContinuationImpl {
    public Object viewModel;
    public Object token;
    public Object primaryKey;
    public Object secondaryKey;
    public Object result;
    public int label;
    public final TorroNixViewModel this$0;

    public CompleteRegistrationContinuation(TorroNixViewModel torroNixViewModel, Continuation<? super CompleteRegistrationContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = torroNixViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this call as a resumption, so the state machine reuses this
        // object and the values saved in its fields. That is why the token and both keys can be
        // passed as null.
        this.label |= Integer.MIN_VALUE;
        return TorroNixViewModel.completeRegistration(this.this$0, null, null, null, this);
    }
}
