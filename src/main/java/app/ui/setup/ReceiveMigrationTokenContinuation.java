/*
 * Holds the suspension state of SetupAccountViewModel.receiveMigrationToken: the step label, the
 * value delivered on resume and the view model the method works on.
 */
package app.ui.setup;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "de.evtavo.securego.screens.setupaccount.SetupAccountViewModel", f = "SetupAccountViewModel.kt", l = 93, m = "receiveMigrationToken")
public final class ReceiveMigrationTokenContinuation extends ContinuationImpl {
    public int label;
    public final SetupAccountViewModel viewModel;

    public Object result;

    public ReceiveMigrationTokenContinuation(SetupAccountViewModel setupAccountViewModel, Continuation<? super ReceiveMigrationTokenContinuation> continuation) {
        super((Continuation) continuation);
        this.viewModel = setupAccountViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells receiveMigrationToken to reuse this object instead of wrapping it.
        // The token argument is null because step 1 reads only the stored result.
        this.label |= Integer.MIN_VALUE;
        return SetupAccountViewModel.receiveMigrationToken(this.viewModel, null, this);
    }
}
