/*
 * Backs the transaction code screen. It holds the repositories and the AuthManager and exposes
 * LiveData for UI events, load state and view-state results. It also runs suspending flows that
 * request a management token, register the device and confirm an action with a code. Each flow is
 * a static state machine: between awaited calls it saves its locals in its own continuation
 * object, and it resumes by label. Failures in coroutines whose context holds exceptionHandler
 * become UiEvent values.
 */
package app.transactioncode2;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.ixlevan.encap.android.client.api.exception.AuthenticationFailedException;
import com.ixlevan.encap.android.client.api.exception.LockedException;
import com.ixlevan.encap.android.client.api.exception.SessionException;
import com.ixlevan.encap.android.client.api.exception.ErrorCode;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import de.evtavo.securego.repos.AccountRepo;
import de.evtavo.securego.repos.DataCenter;
import de.evtavo.securego.repos.SetupStateRepository;

import de.evtavo.securego.screens.transactioncode.UseCase;

import de.evtavo.securego.services.models.RegistrationRequest;
import de.evtavo.securego.services.models.RegistrationResult;

import encap.errors.CauselessException;

import app.platform.helpers.CodeValidator;
import app.platform.helpers.DeviceInfoProvider;
import app.platform.helpers.Event;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

import app.keystore.AuthManager;
import app.keystore.DataCenterStore;

import kotlinx.coroutines.CoroutineExceptionHandler;

import logging.Logger2;

import kotlin.ResultKt;

import app.session.AuthToken;
import app.session.CodeInput;

import kotlin.Unit;

import app.crash.NativeUtil;

/**
 * The constructor stores its arguments as given. codeLength and navigation end up as the same
 * object, as do exceptionHandler and dispatcher.
 */
public final class TransactionCodeViewModel extends ViewModel {

  @NonNull
  public final SetupStateRepository repository;

  @NonNull
  public final AuthManager api;

  @NonNull
  public final AccountRepo registrationRepo;

  @NonNull
  public final DataCenterStore biometricHelper;

  @NonNull
  public final CodeValidator navigation;

  @NonNull
  public final DeviceInfoProvider cryptoProvider;

  /**
   * Starts at Idle so observers get a value at once. ErrorHandler replaces it with the event for
   * each failure.
   */
  @NonNull
  public final MutableLiveData<UiEvent> mutableUiEvent = new MutableLiveData<>(UiEvent.Idle.INSTANCE);

  @NonNull
  public final LiveData<UiEvent> uiEvent = mutableUiEvent;

  /**
   * Created without a value, so observers see nothing until Loading is first posted.
   */
  @NonNull
  public final MutableLiveData<LoadState> mutableLoadState = new MutableLiveData<>();

  /**
   * Each ViewState is wrapped in an Event before it is posted here.
   */
  @NonNull
  public final MutableLiveData<Event<ViewState>> mutableViewState = new MutableLiveData<>();

  @NonNull
  public final LiveData<Event<ViewState>> viewState = mutableViewState;

  /**
   * The continuations' name for mutableViewState.
   */
  @NonNull
  public final MutableLiveData<Event<ViewState>> resultEvent = mutableViewState;

  /**
   * The screen's name for navigation: its CodeValidator gives the code length bounds.
   */
  @NonNull
  public final CodeValidator codeLength;

  /**
   * Stays unset until assigned from outside. Reading it through getUseCase before then throws.
   */
  public UseCase useCase;

  public abstract static class UiEvent {

    // Initial state
    public static final class Idle extends UiEvent {

      public static final Idle INSTANCE = new Idle();

      public Idle() {
      }
    }

    public static final class Done extends UiEvent {

      public static final Done INSTANCE = new Done();

      public Done() {
      }
    }

    // Invalid code format
    public static final class KindError extends UiEvent {

      public final CodeValidator.ValidationResult kind;


      public KindError(CodeValidator.ValidationResult kind) {
        this.kind = kind;
      }

      @Override
      public boolean equals(Object object) {
        if (this == object) {
          return true;
        }
        if (!(object instanceof KindError)) {
          return false;
        }
        KindError other = (KindError)object;
        // Two KindError events are equal when they hold the same kind reference.
        return this.kind == other.kind;
      }

      @Override
      public int hashCode() {
        return this.kind.hashCode();
      }

      @Override
      public String toString() {
        return new StringBuilder(NativeUtil.decode(8318)).append(this.kind).append(')').toString();
      }
    }

    // Failed authentication, carries the count reported by the exception (0 when locked)
    public static final class CodeError extends UiEvent {

      public final int code;

      public CodeError(int remaining) {
        this.code = remaining;
      }

      @Override
      public boolean equals(Object object) {
        if (this == object) {
          return true;
        }
        if (!(object instanceof CodeError)) {
          return false;
        }
        CodeError other = (CodeError)object;
        return this.code == other.code;
      }

      @Override
      public int hashCode() {
        // The hash is the count itself, so CodeError(3) hashes to 3.
        return this.code;
      }

      @Override
      public String toString() {
        return new StringBuilder(NativeUtil.decode(8776)).append(this.code).append(')').toString();
      }
    }

    // The server reports the session as already authenticated
    public static final class Unauthorized extends UiEvent {

      public static final Unauthorized INSTANCE = new Unauthorized();

      public Unauthorized() {
      }
    }

    // Session expired
    public static final class Expired extends UiEvent {

      public static final Expired INSTANCE = new Expired();

      public Expired() {
      }
    }

    // Any other session error
    public static final class Generic extends UiEvent {

      public static final Generic INSTANCE = new Generic();

      public Generic() {
      }
    }

    // IOException or any other exception
    public static final class Network2 extends UiEvent {

      public static final Network2 INSTANCE = new Network2();

      public Network2() {
      }
    }
  }

  /**
   * Results posted through mutableViewState. AuthenticateContinuation creates TanResult and
   * HtmlResult values.
   */
  public abstract static class ViewState {

    public static final class EmptyResult extends ViewState {

      public static final EmptyResult INSTANCE = new EmptyResult();

      public EmptyResult() {
      }
    }

    public static final class MessageResult extends ViewState {

      @NonNull
      public final String message;

      public MessageResult(@NonNull String message) {
        this.message = message;
      }

      @Override
      public boolean equals(Object object) {
        if (this == object) {
          return true;
        }
        if (!(object instanceof MessageResult)) {
          return false;
        }
        MessageResult other = (MessageResult)object;
        if (!Intrinsics.areEqual(this.message, other.message)) {
          return false;
        }
        return true;
      }

      @Override
      public int hashCode() {
        return this.message.hashCode();
      }

      @Override
      public String toString() {
        return new StringBuilder(NativeUtil.decode(2994)).append(this.message).append(')').toString();
      }
    }

    public static final class CodeResult extends ViewState {

      public final int code;

      public CodeResult(int code) {
        this.code = code;
      }

      @Override
      public boolean equals(Object object) {
        if (this == object) {
          return true;
        }
        if (!(object instanceof CodeResult)) {
          return false;
        }
        CodeResult other = (CodeResult)object;
        return this.code == other.code;
      }

      @Override
      public int hashCode() {
        return this.code;
      }

      @Override
      public String toString() {
        return new StringBuilder(NativeUtil.decode(2813)).append(this.code).append(')').toString();
      }
    }

    public static final class TanResult extends ViewState {

      /**
       * AuthenticateContinuation stores the whole raw response string here.
       */
      public final String token;

      public TanResult(String token) {
        this.token = token;
      }

      @Override
      public boolean equals(Object object) {
        if (this == object) {
          return true;
        }
        if (!(object instanceof TanResult)) {
          return false;
        }
        TanResult other = (TanResult)object;
        if (!Intrinsics.areEqual(this.token, other.token)) {
          return false;
        }
        return true;
      }

      @Override
      public int hashCode() {
        return this.token.hashCode();
      }

      @Override
      public String toString() {
        return new StringBuilder(NativeUtil.decode(2639)).append(this.token).append(')').toString();
      }
    }

    public static final class HtmlResult extends ViewState {

      public final String html;

      public HtmlResult(String html) {
        this.html = html;
      }

      @Override
      public boolean equals(Object object) {
        if (this == object) {
          return true;
        }
        if (!(object instanceof HtmlResult)) {
          return false;
        }
        HtmlResult other = (HtmlResult)object;
        if (!Intrinsics.areEqual(this.html, other.html)) {
          return false;
        }
        return true;
      }

      @Override
      public int hashCode() {
        // A null html hashes to 0, which matches the null-tolerant equals above.
        return this.html == null ? 0 : this.html.hashCode();
      }

      @Override
      public String toString() {
        return new StringBuilder(NativeUtil.decode(2934)).append(this.html).append(')').toString();
      }
    }
  }

  // Loading state
  public abstract static class LoadState {

    public static final class Loading extends LoadState {

      public static final Loading INSTANCE = new Loading();

      public Loading() {
      }
    }
  }

  public TransactionCodeViewModel(
      @NonNull SetupStateRepository repository,
      @NonNull AuthManager api,
      @NonNull AccountRepo registrationRepo,
      @NonNull DataCenterStore biometricHelper,
      @NonNull CodeValidator navigation,
      @NonNull DeviceInfoProvider cryptoProvider
  ) {
    this.repository = repository;
    this.api = api;
    this.registrationRepo = registrationRepo;
    this.biometricHelper = biometricHelper;
    this.navigation = navigation;
    this.codeLength = navigation;
    this.cryptoProvider = cryptoProvider;
  }

  @NonNull
  public final UseCase getUseCase() {
    // Throws when useCase was never assigned. The intrinsic call itself throws, so the throw after
    // it is not reached.
    UseCase current = useCase;
    if (current == null) {
      Intrinsics.throwUninitializedPropertyAccessException(NativeUtil.decode(15911));
      throw null;
    }
    return current;
  }


  /**
   * Bound to this view model so that handleException can write its uiEvent LiveData. It acts only
   * in coroutines whose context includes it.
   */
  public final CoroutineExceptionHandler exceptionHandler = new ErrorHandler(CoroutineExceptionHandler.Key, this);

  /**
   * The screen's name for exceptionHandler.
   */
  public final CoroutineExceptionHandler dispatcher = exceptionHandler;

  // Maps failures of the coroutines to UI events
  public static final class ErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {

    public final TransactionCodeViewModel viewModel;

    /**
     * Registers under CoroutineExceptionHandler.Key, the key under which coroutines look up an
     * exception handler in their context.
     */
    public ErrorHandler(final CoroutineExceptionHandler.Key key, final TransactionCodeViewModel parent) {
      super(key);
      viewModel = parent;
    }

    @Override
    public void handleException(CoroutineContext context, Throwable throwable) {
      // Branches are checked in order and the first match wins. An exception that matches several
      // types gets the earliest mapping.
      if (throwable instanceof CauselessException) {
        viewModel.mutableUiEvent.setValue(new UiEvent.KindError(CodeValidator.ValidationResult.INCORRECT_FORMAT));
      } else if (throwable instanceof AuthenticationFailedException) {
        // Carries the count taken from the exception's remaining field.
        viewModel.mutableUiEvent.setValue(
            new UiEvent.CodeError(((AuthenticationFailedException)throwable).remaining)
        );
      } else if (throwable instanceof LockedException) {
        viewModel.mutableUiEvent.setValue(new UiEvent.CodeError(0));
      } else if (throwable instanceof SessionException) {
        // The error code is read from the exception's field and logged before it is mapped.
        final ErrorCode code = ((SessionException)throwable).errorCode;
        Logger2.info(NativeUtil.decode(1785) + code);

        final UiEvent event;
        // A missing error code falls back to Generic, like any code not listed below.
        if (code == null) {
          event = UiEvent.Generic.INSTANCE;
        } else switch (code) {
          case serverErrorExpiredSession:
            event = UiEvent.Expired.INSTANCE;
            break;
          case serverErrorAlreadyAuthenticated:
            event = UiEvent.Unauthorized.INSTANCE;
            break;
          default:
            event = UiEvent.Generic.INSTANCE;
        }

        viewModel.mutableUiEvent.setValue(event);
      } else if (throwable instanceof IOException || throwable instanceof Exception) {
        // Any other Exception lands here as Network2. A Throwable that is not an Exception, such
        // as an Error, posts nothing.
        viewModel.mutableUiEvent.setValue(UiEvent.Network2.INSTANCE);
      }
    }
  }

  /**
   * First sets DATA_CENTER_1 on biometricHelper. Then it awaits three calls in order: the
   * management token request, fetchPreContext, and authenticateWithToken with code. Their results
   * are only checked for failure, never kept, and the method returns Unit. Labels 1 to 3 mark
   * which call the method is resuming after.
   */
  public static final Object requestManagementToken(TransactionCodeViewModel viewModel, String code, Continuation continuation) {
    RequestManagementTokenContinuation state;
    resolveState: {
      // A continuation of this type with its sign bit set is being resumed, so its label is
      // restored (0x80000002 becomes 2). Anything else, including a caller's own continuation,
      // gets a fresh state object that wraps it.
      if (continuation instanceof RequestManagementTokenContinuation) {
        state = (RequestManagementTokenContinuation)continuation;
        int label = state.label;
        if ((label & Integer.MIN_VALUE) != 0) {
          state.label = label - Integer.MIN_VALUE;
          break resolveState;
        }
      }
      state = new RequestManagementTokenContinuation(viewModel, continuation);
    }
    Object result = state.result;
    Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    int label = state.label;
    fetched: {
      if (label != 0) {
        if (label != 1) {
          if (label != 2) {
            if (label != 3) {
              // Any label outside 0 to 3 cannot be resumed and throws.
              throw new IllegalStateException(NativeUtil.decode(15908));
            }
            ResultKt.throwOnFailure(result);
            // Resumed after authenticateWithToken: its value is discarded and Unit is returned.
            return Unit.INSTANCE;
          }
          // Resumed after fetchPreContext: restore the locals and go straight to the final
          // authentication.
          code = (String)state.savedSecond;
          viewModel = (TransactionCodeViewModel)state.savedFirst;
          ResultKt.throwOnFailure(result);
          break fetched;
        }
        // Resumed after the token request: restore the locals and continue with fetchPreContext.
        code = (String)state.savedSecond;
        viewModel = (TransactionCodeViewModel)state.savedFirst;
        ResultKt.throwOnFailure(result);
      } else {
        ResultKt.throwOnFailure(result);
        // The data center is set to DATA_CENTER_1 before any request, replacing whatever was
        // stored.
        viewModel.biometricHelper.setDataCenter(DataCenter.DATA_CENTER_1);
        AccountRepo registrationRepo = viewModel.registrationRepo;
        // Locals are saved before each call, because a suspension returns from this method and
        // would lose them.
        state.savedFirst = viewModel;
        state.savedSecond = code;
        state.label = 1;
        // Only the suspension marker is checked; the returned value itself is ignored.
        if (registrationRepo.requestManagementToken(state) == suspended) {
          return suspended;
        }
      }
      AuthManager api = viewModel.api;
      state.savedFirst = viewModel;
      state.savedSecond = code;
      state.label = 2;
      if (api.fetchPreContext(state) == suspended) {
        return suspended;
      }
    }
    AuthManager api = viewModel.api;
    // Cleared before the last call because nothing reads them after it resumes, so they stop
    // holding references.
    state.savedFirst = null;
    state.savedSecond = null;
    state.label = 3;
    if (api.authenticateWithToken(code, state) == suspended) {
      return suspended;
    }
    return Unit.INSTANCE;
  }

  /**
   * Registers the device under the name from cryptoProvider. It then fetches the registration with
   * the returned activation code for the same dataCenter and returns what fetchRegistration gives
   * back. Only the first call needs code, so code is not saved in the state.
   */
  public static final Object startDeviceRegistrationAndActivationForToken(TransactionCodeViewModel viewModel, DataCenter dataCenter, String code, Continuation continuation) {
    StartDeviceRegistrationContinuation state;
    resolveState: {
      if (continuation instanceof StartDeviceRegistrationContinuation) {
        state = (StartDeviceRegistrationContinuation)continuation;
        int label = state.label;
        if ((label & Integer.MIN_VALUE) != 0) {
          state.label = label - Integer.MIN_VALUE;
          break resolveState;
        }
      }
      state = new StartDeviceRegistrationContinuation(viewModel, continuation);
    }
    Object result = state.result;
    Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    int label = state.label;
    if (label != 0) {
      if (label != 1) {
        if (label != 2) {
          throw new IllegalStateException(NativeUtil.decode(15909));
        }
        ResultKt.throwOnFailure(result);
        // Resumed after fetchRegistration: its result becomes this method's result.
        return result;
      }
      // Resumed after register: result now holds the RegistrationResult.
      dataCenter = (DataCenter)state.savedSecond;
      viewModel = (TransactionCodeViewModel)state.savedFirst;
      ResultKt.throwOnFailure(result);
    } else {
      ResultKt.throwOnFailure(result);
      String deviceName = viewModel.cryptoProvider.getDeviceName();
      // The second request field is a fixed string from NativeUtil.decode, the same on every call.
      RegistrationRequest registrationRequest = new RegistrationRequest(deviceName, NativeUtil.decode(15910));
      AccountRepo registrationRepo = viewModel.registrationRepo;
      state.savedFirst = viewModel;
      state.savedSecond = dataCenter;
      state.label = 1;
      result = registrationRepo.register(registrationRequest, code, dataCenter, state);
      if (result == suspended) {
        return suspended;
      }
    }
    RegistrationResult registrationResult = (RegistrationResult)result;
    AuthManager api = viewModel.api;
    String activationCode = registrationResult.getActivationCode();
    state.savedFirst = null;
    state.savedSecond = null;
    state.label = 2;
    // If this call does not suspend, its value is returned at once. Otherwise it is returned at
    // label 2 after resumption.
    result = api.fetchRegistration(activationCode, dataCenter, state);
    if (result == suspended) {
      return suspended;
    }
    return result;
  }

  /**
   * Logs the data center and refreshes methods for it. It then confirms the action with an
   * AuthToken built from code, together with codeInput, and returns Unit. All four arguments are
   * saved across the first call because the second call needs them.
   */
  public static final Object activateBiometric(TransactionCodeViewModel viewModel, String code, CodeInput codeInput, DataCenter dataCenter, Continuation continuation) {
    ActivateBiometricContinuation state;
    resolveState: {
      if (continuation instanceof ActivateBiometricContinuation) {
        state = (ActivateBiometricContinuation)continuation;
        int label = state.label;
        if ((label & Integer.MIN_VALUE) != 0) {
          state.label = label - Integer.MIN_VALUE;
          break resolveState;
        }
      }
      state = new ActivateBiometricContinuation(viewModel, continuation);
    }
    Object result = state.result;
    Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    int label = state.label;
    if (label != 0) {
      if (label != 1) {
        if (label != 2) {
          throw new IllegalStateException(NativeUtil.decode(15906));
        }
        ResultKt.throwOnFailure(result);
        return Unit.INSTANCE;
      }
      // Resumed after refreshMethods: the arguments passed on resumption are nulls, so the saved
      // values replace them.
      dataCenter = (DataCenter)state.center;
      codeInput = (CodeInput)state.request;
      code = (String)state.code;
      viewModel = (TransactionCodeViewModel)state.viewModelRef;
      ResultKt.throwOnFailure(result);
    } else {
      ResultKt.throwOnFailure(result);
      Logger2.debug(NativeUtil.decode(15907) + dataCenter);
      AuthManager api = viewModel.api;
      state.viewModelRef = viewModel;
      state.code = code;
      state.request = codeInput;
      state.center = dataCenter;
      state.label = 1;
      if (api.refreshMethods(null, dataCenter, state) == suspended) {
        return suspended;
      }
    }
    // Built only after refreshMethods has returned, from the code restored at resumption.
    AuthToken authToken = new AuthToken(code);
    AuthManager api = viewModel.api;
    // Cleared before confirmAction because label 2 reads none of them.
    state.viewModelRef = null;
    state.code = null;
    state.request = null;
    state.center = null;
    state.label = 2;
    if (api.confirmAction(authToken, codeInput, dataCenter, state) == suspended) {
      return suspended;
    }
    return Unit.INSTANCE;
  }
}
