/*
 * Resumes a suspended startDeviceRegistrationAndActivation call. It stores the resumed value and
 * reenters the function with itself as the continuation. Its state counter is named phase rather
 * than label, and registrationResult and center hold what the function keeps across its two
 * suspension points.
 */
package app.torronix;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "de.evtavo.securego.screens.torronix.TorroNixViewModel", f = "TorroNixViewModel.kt", l = {194, 195}, m = "startDeviceRegistrationAndActivation")
public final class StartDeviceRegistrationContinuation extends ContinuationImpl {
    public Object registrationResult;
    public Object center;
    public Object result;
    public int phase;
    public final TorroNixViewModel this$0;

    public StartDeviceRegistrationContinuation(TorroNixViewModel torroNixViewModel, Continuation<? super StartDeviceRegistrationContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = torroNixViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of phase marks a resumption, so the function continues from the
        // saved phase and center. This is why the data center argument can be passed as null.
        this.phase |= Integer.MIN_VALUE;
        return TorroNixViewModel.startDeviceRegistrationAndActivation(this.this$0, null, this);
    }
}
