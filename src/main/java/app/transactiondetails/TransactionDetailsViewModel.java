/*
 * Holds the transaction details screen's state and starts its background work. Three LiveData
 * pairs carry navigation events, dismiss events and one-shot confirmation results, each exposed
 * read-only beside its mutable source. Coroutines run on the view model scope with one shared
 * exception handler that turns failures into navigation. Status errors request the context again,
 * session errors pick a session-specific error screen, and everything else, IO errors included,
 * shows the generic unavailable error. The nested class hierarchies define the values those
 * streams carry.
 */
package app.transactiondetails;

import androidx.activity.c_2;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.ixlevan.encap.android.client.api.exception.ErrorCodeException;
import com.ixlevan.encap.android.client.api.exception.SessionException;
import com.ixlevan.encap.android.client.api.exception.ErrorCode;

import de.evtavo.securego.repos.models.PreContextPayload;

import encap.errors.StatusCodeException;
import encap.errors.StatusException;

import androidx.lifecycle.ViewModelKt;
import app.platform.helpers.Event;
import app.keystore.AuthManager;
import logging.Logger2;
import kotlinx.coroutines.BuildersKt;

import java.io.IOException;

import kotlinx.coroutines.CoroutineExceptionHandler;

import kotlin.jvm.internal.Intrinsics;

import app.crash.NativeUtil;
import kotlinx.coroutines.CoroutineStart;

public final class TransactionDetailsViewModel extends ViewModel {

  public String pendingData;
  public final AuthManager authManager;
  /**
   * Written with setValue, which LiveData requires on the main thread, by the exception handler,
   * showGenericError and the click listener; a non-zero-type observer reads it through events.
   */
  public final MutableLiveData<NavigationEvent> mutableEvents;
  public final LiveData<NavigationEvent> events;
  public final MutableLiveData<DismissEvent> mutableViewState;
  public final LiveData<DismissEvent> viewState;
  /**
   * Carries confirmation results wrapped in Event; the biometric coroutine posts either a
   * TanAuthState or an HtmlState here.
   */
  public final MutableLiveData<Event<ConfirmationState>> mutableErrorState;
  public final LiveData<Event<ConfirmationState>> errorState;
  public final CoroutineExceptionHandler exceptionHandler;

  /**
   * Static so the exception handler can call it: it logs and launches RequestContextCoroutine with
   * the same handler, so each status failure starts another request.
   */
  public static final void requestContext(TransactionDetailsViewModel viewModel) {
    Object[] logArgs = new Object[0];
    Logger2.trace(NativeUtil.getString(11336), logArgs);
    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), viewModel.exceptionHandler, CoroutineStart.DEFAULT,
        new RequestContextCoroutine(viewModel, null));
  }

  /**
   * Posts ShowUnavailable, which the observer turns into a closeable error screen.
   */
  public static final void showGenericError(TransactionDetailsViewModel viewModel) {
    viewModel.mutableEvents.setValue(NavigationEvent.ShowUnavailable.INSTANCE);
  }

  public TransactionDetailsViewModel(AuthManager authManager) {
    super();
    this.authManager = authManager;
    this.mutableEvents = new MutableLiveData<>();
    this.events = mutableEvents;
    this.mutableViewState = new MutableLiveData<>();
    this.viewState = mutableViewState;
    this.mutableErrorState = new MutableLiveData<>();
    this.errorState = mutableErrorState;
    // The handler keeps this view model so it can post navigation events when any launched
    // coroutine fails.
    this.exceptionHandler = new TransactionDetailsExceptionHandler(CoroutineExceptionHandler.Key, this);
  }

  /**
   * View navigation instructions.
   */
  public abstract static class NavigationEvent {

    public NavigationEvent() {
    }

    /**
     * Switch from loading [progressBar] to the [content] view where the context is presented.
     */
    public static final class ShowContent extends NavigationEvent {

      /**
       * equals tolerates a null payload, but hashCode dereferences it, so a payload is required
       * for hashing.
       */
      public final PreContextPayload payload;

      public ShowContent(PreContextPayload payload) {
        super();
        this.payload = payload;
      }

      @Override
      public boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof ShowContent)) return false;
        ShowContent that = (ShowContent) object;
        if (!Intrinsics.areEqual(this.payload, that.payload)) return false;
        return true;
      }

      @Override
      public int hashCode() {
        return this.payload.hashCode();
      }

      @Override
      public String toString() {
        return c_2.a(NativeUtil.getString(6067))
            .append(this.payload)
            .append(')')
            .toString();
      }
    }

    /**
     * Display the [ErrorFragment] for a generic failure.
     */
    public static final class ShowUnavailable extends NavigationEvent {

      /**
       * The stateless events are shared singletons and do not override equals, so they compare by
       * identity.
       */
      public static final ShowUnavailable INSTANCE = new ShowUnavailable();

      public ShowUnavailable() {
        super();
      }

    }

    public static final class ShowNoSession extends NavigationEvent {

      public static final ShowNoSession INSTANCE = new ShowNoSession();

      public ShowNoSession() {
        super();
      }

    }

    public static final class ShowSessionTimeout extends NavigationEvent {

      public static final ShowSessionTimeout INSTANCE = new ShowSessionTimeout();

      public ShowSessionTimeout() {
        super();
      }

    }

    public static final class ShowAlreadyAuthenticated extends NavigationEvent {

      public static final ShowAlreadyAuthenticated INSTANCE = new ShowAlreadyAuthenticated();

      public ShowAlreadyAuthenticated() {
        super();
      }

    }

    public static final class NavigateToTransactionCode extends NavigationEvent {

      public static final NavigateToTransactionCode INSTANCE = new NavigateToTransactionCode();

      public NavigateToTransactionCode() {
        super();
      }

    }

  }

  public abstract static class DismissEvent {

    public DismissEvent() {
    }

    public static final class DismissNotification extends DismissEvent {

      /**
       * Makes the type-0 observer cancel all of the app's notifications.
       */
      public static final DismissNotification INSTANCE = new DismissNotification();

      public DismissNotification() {
        super();
      }

    }

  }

  public abstract static class ConfirmationState {

    public ConfirmationState() {
    }

    public static final class TanAuthState extends ConfirmationState {

      /**
       * Holds the raw response string for TAN authentication; hashCode requires it to be non-null.
       */
      public final String tanPayload;

      public TanAuthState(String tanPayload) {
        super();
        this.tanPayload = tanPayload;
      }

      @Override
      public boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof TanAuthState)) return false;
        TanAuthState that = (TanAuthState) object;
        if (!Intrinsics.areEqual(this.tanPayload, that.tanPayload)) return false;
        return true;
      }

      @Override
      public int hashCode() {
        return this.tanPayload.hashCode();
      }

      @Override
      public String toString() {
        return c_2.a(NativeUtil.getString(11085)).append(this.tanPayload).append(')').toString();
      }
    }

    public static final class NoopState extends ConfirmationState {

      public static final NoopState INSTANCE = new NoopState();

      public NoopState() {
        super();
      }
    }

    /**
     * The transaction was declined; posted by DeclineTransactionCoroutine.
     */
    public static final class Declined extends ConfirmationState {

      public static final Declined INSTANCE = new Declined();

      public Declined() {
        super();
      }
    }

    public static final class HtmlState extends ConfirmationState {

      /**
       * May be null when the payload has no html; hashCode maps null to 0.
       */
      public final String html;

      public HtmlState(String html) {
        super();
        this.html = html;
      }

      @Override
      public boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof HtmlState)) return false;
        HtmlState that = (HtmlState) object;
        if (!Intrinsics.areEqual(this.html, that.html)) return false;
        return true;
      }

      @Override
      public int hashCode() {
        return this.html == null ? 0 : this.html.hashCode();
      }

      @Override
      public String toString() {
        return c_2.a(NativeUtil.getString(11163))
            .append((Object) this.html)
            .append(')')
            .toString();
      }
    }

  }

  /**
   * Installed as the CoroutineExceptionHandler for the view model's launches; it chooses the next
   * screen from the type of the failure.
   */
  public static final class TransactionDetailsExceptionHandler extends kotlin.coroutines.AbstractCoroutineContextElement implements CoroutineExceptionHandler {

    public final TransactionDetailsViewModel viewModel;

    public TransactionDetailsExceptionHandler(CoroutineExceptionHandler.Key key, TransactionDetailsViewModel viewModel) {
      super(key);
      this.viewModel = viewModel;
    }

    @Override
    public void handleException(kotlin.coroutines.CoroutineContext context, Throwable t) {
      // An IOException skips every specific check and falls through to the generic error.
      if (!(t instanceof IOException)) {
        if (t instanceof StatusCodeException || t instanceof StatusException) {
          // Status failures retry by fetching the context again instead of showing an error.
          requestContext(this.viewModel);
          return;
        }

        if (t instanceof SessionException) {
          TransactionDetailsViewModel vm = this.viewModel;
          ErrorCodeException sessionException = (SessionException) t;
          Logger2.log(Intrinsics.stringPlus(NativeUtil.getString(15915), sessionException.errorCode));
          ErrorCode errorCode = sessionException.errorCode;
          NavigationEvent target;
          // A missing code counts as no session. Expired and already-authenticated codes get their
          // own screens, and any other code also counts as no session. For example,
          // serverErrorExpiredSession leads to ShowSessionTimeout and an error screen that is not
          // closeable.
          if (errorCode == null) {
            target = NavigationEvent.ShowNoSession.INSTANCE;
          } else {
            switch (errorCode) {
              case serverErrorExpiredSession:
                target = NavigationEvent.ShowSessionTimeout.INSTANCE;
                break;
              case serverErrorAlreadyAuthenticated:
                target = NavigationEvent.ShowAlreadyAuthenticated.INSTANCE;
                break;
              case serverErrorNoSession:
              default:
                target = NavigationEvent.ShowNoSession.INSTANCE;
                break;
            }
          }
          vm.mutableEvents.setValue(target);
          return;
        }
      }

      // Reached for IO errors and for any failure type not matched above.
      showGenericError(this.viewModel);
    }
  }
}
