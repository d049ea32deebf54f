/*
 * Runs as a coroutine body that first asks the view model's registration repository for a
 * management token and then fetches a pre-context payload through its api, logging the payload.
 * The two calls run in that order, and the token call's result is discarded. label records which
 * call a resumption belongs to. The labeled block lets label 2 skip straight to handling the
 * fetched payload.
 */
package app.transactioncode2;

import kotlin.ResultKt;

import de.evtavo.securego.repos.models.PreContextPayload;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import logging.Logger2;

import strings.StringTable;

@DebugMetadata(c = "de.evtavo.securego.screens.transactioncode.TransactionCodeViewModel$createView$1", f = "TransactionCodeViewModel.kt", l = {62, 63}, m = "invokeSuspend")
public final class CreateViewContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final TransactionCodeViewModel viewModel;

    public CreateViewContinuation(TransactionCodeViewModel transactionCodeViewModel, Continuation<? super CreateViewContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = transactionCodeViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new CreateViewContinuation(this.viewModel, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((CreateViewContinuation) (Continuation) create(scope, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Leaving this block by break means obj already holds the fetched payload; falling out of
        // the switch means the fetch still has to be started.
        preContextRequest: {
            switch (this.label) {
                case 0:
                    ResultKt.throwOnFailure(obj);
                    this.label = 1;
                    if (this.viewModel.registrationRepo.requestManagementToken(this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return CoroutineSingletons.COROUTINE_SUSPENDED;
                    }
                    break;
                case 1:
                    ResultKt.throwOnFailure(obj);
                    // Resumed after the token request: its value is ignored and control falls
                    // through to the fetch.
                    break;
                case 2:
                    ResultKt.throwOnFailure(obj);
                    break preContextRequest;
                default:
                    throw new IllegalStateException(StringTable.get(15522));
            }
            this.label = 2;
            obj = this.viewModel.api.fetchPreContext(this);
            if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
        }
        // Typed as Object so the fallback string below can replace a null payload; a non-null
        // value of another type throws ClassCastException.
        Object preContextPayload = (PreContextPayload) obj;
        if (preContextPayload == null) {
            preContextPayload = StringTable.get(15523);
        }
        Logger2.info(Intrinsics.stringPlus(StringTable.get(15524), preContextPayload));
        return Unit.INSTANCE;
    }
}
