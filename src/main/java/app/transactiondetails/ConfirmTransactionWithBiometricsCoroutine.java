/*
 * Runs biometric confirmation as a resumable state machine. At label 0 it logs, builds a prompt
 * from the stored title, cancel text and activity, and asks AuthManager to authenticate. At label
 * 1 it resumes with that result. The resulting string is parsed as a PostContextPayload and posted
 * to the view model's mutableErrorState as an Event holding either a TanAuthState or an HtmlState.
 * invoke and create copy the captured values into a fresh instance, so each launch starts at label
 * 0.
 */
package app.transactiondetails;

import androidx.fragment.app.FragmentActivity;

import de.evtavo.securego.repos.models.PostContextPayload;

import kotlin.ResultKt;
import kotlinx.serialization.SerializersKt;
import app.platform.helpers.Event;
import app.keystore.AuthManager;
import logging.Logger2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function2;

import app.crash.NativeUtil;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "de.evtavo.securego.screens.transactiondetails.TransactionDetailsViewModel$confirmTransactionWithBiometrics$1", f = "TransactionDetailsViewModel.kt", l = 77, m = "invokeSuspend")
public final class ConfirmTransactionWithBiometricsCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {

  public int label;
  public final TransactionDetailsViewModel viewModel;
  public final String dialogTitle;
  public final String cancelButtonText;
  public final FragmentActivity fragmentManager;

  @Override
  public Object invoke(Object o, Object o2) {
    kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) o2;
    return new ConfirmTransactionWithBiometricsCoroutine(viewModel, dialogTitle, cancelButtonText, fragmentManager, continuation)
        .invokeSuspend(kotlin.Unit.INSTANCE);
  }

  public ConfirmTransactionWithBiometricsCoroutine(
      TransactionDetailsViewModel viewModel, String dialogTitle, String cancelButtonText, FragmentActivity fm,
      kotlin.coroutines.Continuation<? super ConfirmTransactionWithBiometricsCoroutine> f) {
    super(2, (kotlin.coroutines.Continuation) f);
    this.viewModel = viewModel;
    this.dialogTitle = dialogTitle;
    this.cancelButtonText = cancelButtonText;
    this.fragmentManager = fm;
  }

  @Override
  public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object o, kotlin.coroutines.Continuation<?> c) {
    return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new ConfirmTransactionWithBiometricsCoroutine(viewModel, dialogTitle, cancelButtonText, fragmentManager, (kotlin.coroutines.Continuation) c);
  }

  @Override
  public final Object invokeSuspend(Object p) {
    kotlin.coroutines.intrinsics.CoroutineSingletons pendingResult = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
    switch (this.label) {
      case 0: {
        ResultKt.throwOnFailure(p);
        AuthManager repo = this.viewModel.authManager;
        String title = this.dialogTitle;
        String cancelText = this.cancelButtonText;
        FragmentActivity fm = this.fragmentManager;
        // label is set to 1 before the suspending call, so if the call suspends, the next
        // invokeSuspend enters case 1 with the call's result as p.
        this.label = 1;
        Object[] logArgs = new Object[0];
        Logger2.debug(NativeUtil.getString(11248), logArgs);
        p = repo.authenticate(repo.buildPrompt(title, cancelText, fm), this);
        // Returning the suspension marker gives the thread back; the coroutine continues later
        // with authenticate's result.
        if (p == pendingResult) return pendingResult;
        break;
      }
      case 1: {
        // On resume, a failed result is thrown here, so authentication errors reach the launch's
        // exception handler.
        ResultKt.throwOnFailure(p);
        break;
      }
      default: {
        // Any other label means the coroutine was resumed after it had already finished.
        throw new IllegalStateException(NativeUtil.getString(11247));
      }
    }

    String response = (String) p;
    // A null response is replaced by a fixed fallback string from NativeUtil before parsing, so
    // the decoder never receives null.
    if (response == null) {
      response = NativeUtil.getString(11249);
    }

    Logger2.log(Intrinsics.stringPlus(NativeUtil.getString(11250), response));
    kotlinx.serialization.json.Json json = kotlinx.serialization.json.Json.Default;
    // Parsing uses the default Json configuration; malformed input throws, and the view model's
    // handler turns that failure into the generic unavailable error.
    PostContextPayload tanPayload = (PostContextPayload) json.decodeFromString(SerializersKt.serializer(json.getSerializersModule(), kotlin.jvm.internal.Reflection.typeOf(PostContextPayload.class)), response);
    // For TAN authentication the whole raw response is kept; otherwise only the payload's html is
    // kept.
    Event<TransactionDetailsViewModel.ConfirmationState> event = tanPayload.isTanAuth()
        ? new Event<>(new TransactionDetailsViewModel.ConfirmationState.TanAuthState(response))
        : new Event<>(new TransactionDetailsViewModel.ConfirmationState.HtmlState(tanPayload.getHtml()));

    this.viewModel.mutableErrorState.setValue(event);

    return kotlin.Unit.INSTANCE;
  }
}
