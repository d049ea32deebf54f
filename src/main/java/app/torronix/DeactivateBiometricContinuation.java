/*
 * Resumes a suspended TorroNixViewModel.deactivateBiometric call. It stores the resumed value in
 * result and reenters the function with itself as the continuation.
 */
package app.torronix;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "de.evtavo.securego.screens.torronix.TorroNixViewModel", f = "TorroNixViewModel.kt", l = {265, 268, 272, 275}, m = "deactivateBiometric")
public final class DeactivateBiometricContinuation extends ContinuationImpl {
    public Object viewModel;
    public Object result;
    public int label;
    public final TorroNixViewModel this$0;

    public DeactivateBiometricContinuation(TorroNixViewModel torroNixViewModel, Continuation<? super DeactivateBiometricContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = torroNixViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells deactivateBiometric this is a resumption, so it continues from the
        // saved label and the viewModel field instead of wrapping this object in a new
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return TorroNixViewModel.deactivateBiometric(this.this$0, this);
    }
}
