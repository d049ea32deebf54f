package app.transactioncode2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * Continuation holding the state of requestManagementToken across its suspension points. savedFirst
 * and savedSecond keep saved values, and result keeps the value delivered on resumption.
 */
@DebugMetadata(c = "de.evtavo.securego.screens.transactioncode.TransactionCodeViewModel", f = "TransactionCodeViewModel.kt", l = {101, 102, 103}, m = "requestManagementToken")
public final class RequestManagementTokenContinuation extends ContinuationImpl {
    public Object savedFirst;
    public Object savedSecond;
    public Object result;
    public int label;
    public final TransactionCodeViewModel viewModel;

    public RequestManagementTokenContinuation(TransactionCodeViewModel transactionCodeViewModel, Continuation<? super RequestManagementTokenContinuation> continuation) {
        super((Continuation) continuation);
        this.viewModel = transactionCodeViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the call below as a resumption of this continuation.
        this.label = this.label |= Integer.MIN_VALUE;
        // Whatever the call returns, including COROUTINE_SUSPENDED, goes straight back to the
        // resumer.
        return TransactionCodeViewModel.requestManagementToken(this.viewModel, null, this);
    }
}
