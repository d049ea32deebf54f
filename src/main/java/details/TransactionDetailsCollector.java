/*
 * Adds nothing to RequestContextCoroutine: it passes the same view model and continuation to its
 * constructor, so it behaves exactly like that coroutine.
 */
package details;

import app.transactiondetails.RequestContextCoroutine;
import app.transactiondetails.TransactionDetailsViewModel;

import kotlin.coroutines.Continuation;

/**
 * The details screen's name for the context request (app.transactiondetails.RequestContextCoroutine).
 */
public final class TransactionDetailsCollector extends RequestContextCoroutine {
    public TransactionDetailsCollector(TransactionDetailsViewModel viewModel, Continuation<?> continuation) {
        super(viewModel, continuation);
    }
}
