package app.transactiondetails;

import androidx.fragment.app.q_2;

import de.evtavo.securego.repos.models.PostContextPayload;

import coroutineutils.CoroutineUtils;
import diag.ByteFormatter;
import app.platform.helpers.Event;
import app.keystore.AuthManager;
import logging.Logger2;

import x.k_2;

import x9.p_2;

import app.crash.NativeUtil;

/**
 * State machine: label 0 starts authentication, label 1 resumes with its result, and both continue
 * after the switch.
 */
@t9.e_2(c = "de.evtavo.securego.screens.transactiondetails.TransactionDetailsViewModel$confirmTransactionWithBiometrics$1", f = "TransactionDetailsViewModel.kt", l = 77, m = "invokeSuspend")
public final class ConfirmTransactionWithBiometricsCoroutine extends t9.h_2 implements p_2 {

  public int label;
  public final TransactionDetailsViewModel viewModel;
  public final String dialogTitle;
  public final String cancelButtonText;
  public final q_2 fragmentManager;

  @Override
  public Object g(Object o, Object o2) {
    r9.d_2 continuation = (r9.d_2) o2;
    return new ConfirmTransactionWithBiometricsCoroutine(viewModel, dialogTitle, cancelButtonText, fragmentManager, continuation)
        .l(o9.q_2.a);
  }

  public ConfirmTransactionWithBiometricsCoroutine(
      TransactionDetailsViewModel viewModel, String dialogTitle, String cancelButtonText, q_2 fm,
      r9.d_2<? super ConfirmTransactionWithBiometricsCoroutine> f) {
    super(2, (r9.d_2) f);
    this.viewModel = viewModel;
    this.dialogTitle = dialogTitle;
    this.cancelButtonText = cancelButtonText;
    this.fragmentManager = fm;
  }

  @Override
  public final r9.d_2<o9.q_2> e(Object o, r9.d_2<?> c) {
    return (r9.d_2<o9.q_2>) (r9.d_2) new ConfirmTransactionWithBiometricsCoroutine(viewModel, dialogTitle, cancelButtonText, fragmentManager, (r9.d_2) c);
  }

  @Override
  public final Object l(Object p) {
    s9.a_2 pendingResult = s9.a_2.COROUTINE_SUSPENDED;
    switch (this.label) {
      case 0: {
        CoroutineUtils.rethrowIfFailure(p);
        AuthManager repo = this.viewModel.repository;
        String title = this.dialogTitle;
        String cancelText = this.cancelButtonText;
        q_2 fm = this.fragmentManager;
        // Set before the call so that a resume after suspension enters case 1 with the result.
        this.label = 1;
        Object[] logArgs = new Object[0];
        Logger2.debug(NativeUtil.getString(11248), logArgs);
        p = repo.authenticate(repo.buildPrompt(title, cancelText, fm), this);
        // Suspended; the result arrives later through another call with label 1.
        if (p == pendingResult) return pendingResult;
        break;
      }
      case 1: {
        CoroutineUtils.rethrowIfFailure(p);
        break;
      }
      default: {
        // Any other label means the body was resumed after it had already finished.
        throw new IllegalStateException(NativeUtil.getString(11247));
      }
    }

    String response = (String) p;
    // A null result is replaced by a stored fallback string so that parsing always gets input.
    if (response == null) {
      response = NativeUtil.getString(11249);
    }

    Logger2.log(k_2.o(NativeUtil.getString(11250), response));
    pa.a_2 json = pa.a_2.b;
    // A TAN-auth payload keeps the full response; otherwise only its html is passed on, and that
    // html may be null.
    PostContextPayload tanPayload = (PostContextPayload) json.c(ByteFormatter.serializerOf(json.a.k, y9.m_2.b(PostContextPayload.class)), response);
    Event<TransactionDetailsViewModel.ConfirmationState> event = tanPayload.isTanAuth()
        ? new Event<>(new TransactionDetailsViewModel.ConfirmationState.TanAuthState(response))
        : new Event<>(new TransactionDetailsViewModel.ConfirmationState.HtmlState(tanPayload.getHtml()));

    // Both outcomes are posted here, and observers tell them apart by state type.
    this.viewModel.mutableErrorState.k(event);

    return o9.q_2.a;
  }
}
