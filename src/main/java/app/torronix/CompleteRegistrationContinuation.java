package app.torronix;

import app.coroutines.Continuation;
import app.coroutines.jvm.ContinuationBase;
import app.coroutines.jvm.DebugMetadata;

@DebugMetadata(c = "de.evtavo.securego.screens.torronix.TorroNixViewModel", f = "TorroNixViewModel.kt", l = {172, 173, 174, 175, 178, 179}, m = "completeRegistration")
public final class CompleteRegistrationContinuation extends ContinuationBase {
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public Object L$3;
    public Object result;
    public int resultState;
    public final TorroNixViewModel this$0;

    public CompleteRegistrationContinuation(TorroNixViewModel torroNixViewModel, Continuation<? super CompleteRegistrationContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = torroNixViewModel;
    }

    @Override // app.coroutines.jvm.ContinuationBase
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this object as resumed, so completeRegistration reuses it. The null
        // arguments are ignored because the real values come back from the saved fields.
        this.resultState |= Integer.MIN_VALUE;
        return TorroNixViewModel.completeRegistration(this.this$0, null, null, null, this);
    }
}
