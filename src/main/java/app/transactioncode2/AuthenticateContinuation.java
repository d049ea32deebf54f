/*
 * Runs one code authentication as a coroutine body. It hands the code to the AuthManager, parses
 * the JSON string that comes back, and posts either a TAN result or an HTML result to the view
 * model's view-state LiveData. It reads the view model's api and writes its load and view-state
 * LiveData.
 */
package app.transactioncode2;

import kotlin.coroutines.Continuation;

import de.evtavo.securego.repos.models.PostContextPayload;

import kotlin.jvm.functions.Function2;

import app.platform.helpers.Event;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.serialization.json.Json;

import app.keystore.AuthManager;

import logging.Logger2;

import kotlin.ResultKt;

import kotlin.jvm.internal.Reflection;

import kotlinx.serialization.SerializersKt;

import kotlin.Unit;

import app.crash.NativeUtil;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(c = "de.evtavo.securego.screens.transactioncode.TransactionCodeViewModel$authenticate$1", f = "TransactionCodeViewModel.kt", l = 137, m = "invokeSuspend")
public final class AuthenticateContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

  public int label;
  public final TransactionCodeViewModel viewModel;
  public final String code;

  public AuthenticateContinuation(TransactionCodeViewModel viewModel, String code, Continuation completion) {
    super(2, completion);
    this.viewModel = viewModel;
    this.code = code;
  }

  @Override
  public Object invoke(Object scope, Object completion) {
    // Each call builds a fresh instance, so a run started here begins at label 0 instead of
    // reusing this object's state.
    return new AuthenticateContinuation(viewModel, code, (Continuation)completion).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    int i = this.label;
    // Label 1 means the authentication call suspended and has resumed with its result in obj. Any
    // other nonzero label throws.
    if (i != 0) {
      if (i != 1) {
        throw new IllegalStateException(NativeUtil.decode(15598));
      }
      // If the awaited call failed, its exception is rethrown here and nothing is posted.
      ResultKt.throwOnFailure(obj);
    } else {
      ResultKt.throwOnFailure(obj);
      AuthManager api = viewModel.api;
      // The label is set before the call, so a resumption after suspending skips straight to
      // reading the result.
      this.label = 1;
      obj = api.authenticateWithToken(code, this);
      if (obj == suspended) {
        return suspended;
      }
    }
    final String str = (String)obj;
    Logger2.info(NativeUtil.decode(15599) + str);
    // Loading is posted only after the call returns, just before parsing. LiveData.setValue has to
    // run on the main thread.
    viewModel.mutableLoadState.setValue(TransactionCodeViewModel.LoadState.Loading.INSTANCE);
    Json json = Json.Default;
    // Json.Default rejects malformed input and unknown keys by throwing, so such a response ends
    // the body here without posting a result.
    PostContextPayload postContextPayload = (PostContextPayload)json.decodeFromString(SerializersKt.serializer(json.getSerializersModule(), Reflection.typeOf(PostContextPayload.class)), str);
    // A TAN response keeps the whole raw JSON string. Any other response keeps only its html
    // field.
    Event<TransactionCodeViewModel.ViewState> event = postContextPayload.isTanAuth()
        ? new Event<TransactionCodeViewModel.ViewState>(new TransactionCodeViewModel.ViewState.TanResult(str))
        : new Event<TransactionCodeViewModel.ViewState>(new TransactionCodeViewModel.ViewState.HtmlResult(postContextPayload.getHtml()));
    viewModel.mutableViewState.setValue(event);
    return Unit.INSTANCE;
  }

  @Override
  public final Continuation<Unit> create(Object value, Continuation<?> completion) {
    return (Continuation<Unit>) (Continuation) new AuthenticateContinuation(viewModel, code, (Continuation)completion);
  }
}
