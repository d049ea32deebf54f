package app.transactioncode;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Frame for updateTransactionCode. It holds the arguments across suspensions in the untyped fields.
 */
public final class UpdateTransactionCodeContinuation extends ContinuationImpl {
    public Object authCode;
    public Object code;
    public int label;
    public final SettingsTransactionCodeViewModel outer;
    public Object result;
    public Object viewModel;

    public UpdateTransactionCodeContinuation(SettingsTransactionCodeViewModel settingsTransactionCodeViewModel, Continuation<? super UpdateTransactionCodeContinuation> continuation) {
        super((Continuation) continuation);
        this.outer = settingsTransactionCodeViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The high bit makes updateTransactionCode reuse this frame and restore the arguments.
        this.label |= Integer.MIN_VALUE;
        return SettingsTransactionCodeViewModel.updateTransactionCode(this.outer, null, null, this);
    }
}
