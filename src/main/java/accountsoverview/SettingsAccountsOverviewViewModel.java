/*
 * Drives a settings screen that lists bank accounts and can start an account migration, publishing
 * a ViewState LiveData and a Navigation event LiveData. refreshBankAccounts and startMigration
 * each set currentState, then launch a coroutine in the view model scope with exceptionHandler
 * attached. Both first run ensureAuthenticated, which either dismisses the screen or runs
 * requestManagementToken. That call gets a management token, a pre-context and dialog
 * authentication, in that order. Refresh then loads accounts into Loaded, while migration fetches
 * a migration token and passes it to the bank app launcher.
 */
package accountsoverview;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.accounts.BankAppLauncher;
import androidx.lifecycle.ViewModelKt;
import app.crash.NativeUtil;
import app.keystore.AuthGuardKt;
import app.keystore.AuthManager;
import kotlin.Unit;
import app.platform.helpers.Event;
import kotlin.ResultKt;

import com.ixlevan.encap.android.client.api.exception.ErrorCodeException;
import com.ixlevan.encap.android.client.api.exception.ErrorCode;

import de.evtavo.securego.repos.AccountRepo;
import de.evtavo.securego.services.models.BankAccount;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Ref.ObjectRef;

import java.util.List;
import java.util.Objects;

import kotlinx.coroutines.CoroutineExceptionHandler;

import logging.Logger2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class SettingsAccountsOverviewViewModel extends ViewModel {
   public final AccountRepo repository;
   public final AuthManager session;
   public final BankAppLauncher bankAppLauncher;
   /**
    * Written by this class and by CoroutineErrorHandler; state, mutableViewState and viewState all
    * refer to this same object.
    */
   public final MutableLiveData<ViewState> _mutableState;
   public final LiveData<ViewState> state;
   /**
    * Each navigation is set as a new Event; event, mutableNavigation, navEvents and navigation all
    * refer to this same object.
    */
   public final MutableLiveData<Event<Navigation>> _mutableEvent;
   public final LiveData<Event<Navigation>> event;
   public boolean retryAllowed;
   /**
    * The state CoroutineErrorHandler replays on the first HttpException; refreshBankAccounts and
    * startMigration set it just before they launch.
    */
   public ViewState currentState;
   /**
    * Passed with migrationKey to authenticateWithDialog; both start as the same NativeUtil string,
    * and no shown code changes either.
    */
   public String migrationId;
   public String migrationKey;
   /**
    * Attached to every coroutine this class launches, so their uncaught failures become a state or
    * event through CoroutineErrorHandler.
    */
   public final CoroutineExceptionHandler exceptionHandler;
   // The names the screen and its listeners use for the LiveData above.
   public final MutableLiveData<ViewState> mutableViewState;
   public final LiveData<ViewState> viewState;
   public final MutableLiveData<Event<Navigation>> mutableNavigation;
   public final MutableLiveData<Event<Navigation>> navEvents;
   public final LiveData<Event<Navigation>> navigation;

   public SettingsAccountsOverviewViewModel(AccountRepo repository, AuthManager session, BankAppLauncher bankAppLauncher) {
      super();
      this.repository = repository;
      this.session = session;
      this.bankAppLauncher = bankAppLauncher;
      this._mutableState = new MutableLiveData<>();
      this.state = this._mutableState;
      this._mutableEvent = new MutableLiveData<>();
      this.event = this._mutableEvent;
      this.mutableViewState = this._mutableState;
      this.viewState = this._mutableState;
      this.mutableNavigation = this._mutableEvent;
      this.navEvents = this._mutableEvent;
      this.navigation = this._mutableEvent;
      // Allows one retry per view model lifetime. CoroutineErrorHandler clears it on the first
      // HttpException, and nothing shown here sets it back.
      this.retryAllowed = true;
      this.currentState = ViewState.Initial.INSTANCE;
      this.migrationKey = this.migrationId = NativeUtil.getString(9832);
      CoroutineExceptionHandler.Key key = CoroutineExceptionHandler.Key;
      // Created last, once the LiveData and fields that the handler writes already exist.
      this.exceptionHandler = new CoroutineErrorHandler(key, this);
   }

   // The migration dialog's start button.
   public final void onConfirm(FragmentActivity activity) {
      // Behaves the same as calling startMigration directly.
      startMigration(activity);
   }

   /**
    * Authenticates, then requests a migration token for the session token and hands it to the bank
    * app launcher; with no session token after authentication it stops without any state change.
    */
   public final void startMigration(FragmentActivity activity) {
      // Set before launching so that an HttpException re-emits MigrationStarted, not the state
      // of an earlier refresh.
      this.currentState = ViewState.MigrationStarted.INSTANCE;
      @DebugMetadata(c = "de.evtavo.securego.screens.settings.accountsoverview.SettingsAccountsOverviewViewModel$startMigration$1", f = "SettingsAccountsOverviewViewModel.kt", l = {140,
              143}, m = "invokeSuspend")
      final class StartMigrationLambda extends SuspendLambda implements Function2<Object, Object, Object> {
         public Object tokenHolder;
         public Object owner;
         public Object pendingHolder;
         public int label;

         @Override
         public Object invoke(Object scope, Object completion) {
            // Builds a fresh body for the given completion and runs it from label 0 with Unit as
            // the first result.
            return new StartMigrationLambda((Continuation) completion).invokeSuspend(Unit.INSTANCE);
         }

         @Override
         public final Object invokeSuspend(Object result) {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            ObjectRef tokenRef;
            SettingsAccountsOverviewViewModel viewModel;
            ObjectRef savedRef;
            // Resumes after authentication (step 1) or after the migration token arrived (step 2)
            received: {
               switch (label) {
               case 0:
                  // Rethrows a failure delivered as the result, so it reaches exceptionHandler
                  // instead of being ignored.
                  ResultKt.throwOnFailure(result);
                  // Set before the call, so a resumption continues at case 1 rather than
                  // authenticating again.
                  label = 1;
                  if (SettingsAccountsOverviewViewModel.ensureAuthenticated(SettingsAccountsOverviewViewModel.this, activity, this) == suspended) {
                     return suspended;
                  }
                  break;
               case 1:
                  ResultKt.throwOnFailure(result);
                  break;
               case 2:
                  // Restores the locals saved before the migration token request; result now holds
                  // the token.
                  tokenRef = (ObjectRef) pendingHolder;
                  viewModel = (SettingsAccountsOverviewViewModel) owner;
                  savedRef = (ObjectRef) tokenHolder;
                  ResultKt.throwOnFailure(result);
                  break received;
               default:
                  throw new IllegalStateException(NativeUtil.getString(2418));
               }

               tokenRef = new ObjectRef();
               viewModel = SettingsAccountsOverviewViewModel.this;
               String token = viewModel.session.token;
               // A missing token ends the coroutine with no state or event set.
               if (token == null) {
                  return Unit.INSTANCE;
               }
               // Saved into fields because the locals do not survive the suspension inside
               // receiveMigrationToken.
               tokenHolder = tokenRef;
               owner = viewModel;
               pendingHolder = tokenRef;
               label = 2;
               Object migrationToken = SettingsAccountsOverviewViewModel.receiveMigrationToken(viewModel, token, this);
               if (migrationToken == suspended) {
                  return suspended;
               }
               result = migrationToken;
               savedRef = tokenRef;
            }

            // On either path tokenRef and savedRef are the same ObjectRef, so savedRef.element
            // below reads the token just stored.
            tokenRef.element = result;
            Object[] args = new Object[0];
            Logger2.debug(NativeUtil.getString(2419), args);
            BankAppLauncher launcher = viewModel.bankAppLauncher;
            Object migrationToken = savedRef.element;
            // A null migration token throws NullPointerException here, which CoroutineErrorHandler
            // turns into the Error state.
            Objects.requireNonNull(migrationToken);
            launcher.launchMigration((String) migrationToken);
            return Unit.INSTANCE;
         }

         public StartMigrationLambda(Continuation<? super StartMigrationLambda> completion) {
            super(2, (Continuation) completion);
         }

         @Override
         public final Continuation<Unit> create(Object value, Continuation<?> completion) {
            return (Continuation<Unit>) (Continuation) new StartMigrationLambda((Continuation) completion);
         }
      }
      // viewModelScope cancels the coroutine when the view model is cleared; the body created with
      // a null completion serves as the template that launch builds the running body from.
      BuildersKt.launch(ViewModelKt.getViewModelScope(this), this.exceptionHandler, CoroutineStart.DEFAULT, new StartMigrationLambda(null));
   }

   /**
    * Authenticates, then loads the account list for the session token into Loaded; if no token is
    * present afterwards, the view state stays as it was.
    */
   public final void refreshBankAccounts(FragmentActivity activity) {
      // Resets the state that a retry replays, so an HttpException during refresh re-emits
      // Initial.
      this.currentState = ViewState.Initial.INSTANCE;
      @DebugMetadata(c = "de.evtavo.securego.screens.settings.accountsoverview.SettingsAccountsOverviewViewModel$refreshBankAccounts$1", f = "SettingsAccountsOverviewViewModel.kt", l = {71,
              72}, m = "invokeSuspend")
      final class RefreshBankAccountsLambda extends SuspendLambda implements Function2<Object, Object, Object> {
         public int label;

         @Override
         public Object invoke(Object scope, Object completion) {
            return new RefreshBankAccountsLambda((Continuation) completion).invokeSuspend(Unit.INSTANCE);
         }

         @Override
         public final Object invokeSuspend(Object result) {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            switch (label) {
            case 0:
               ResultKt.throwOnFailure(result);
               label = 1;
               if (SettingsAccountsOverviewViewModel.ensureAuthenticated(SettingsAccountsOverviewViewModel.this, activity, this) == suspended) {
                  return suspended;
               }
               break;
            case 1:
               ResultKt.throwOnFailure(result);
               break;
            case 2:
               ResultKt.throwOnFailure(result);
               // retrieveBankAccounts has already set Loaded before resuming this body.
               return Unit.INSTANCE;
            default:
               throw new IllegalStateException(NativeUtil.getString(2378));
            }

            SettingsAccountsOverviewViewModel viewModel = SettingsAccountsOverviewViewModel.this;
            String token = viewModel.session.token;
            if (token != null) {
               label = 2;
               if (SettingsAccountsOverviewViewModel.retrieveBankAccounts(viewModel, token, this) == suspended) {
                  return suspended;
               }
            }
            return Unit.INSTANCE;
         }

         public RefreshBankAccountsLambda(Continuation<? super RefreshBankAccountsLambda> completion) {
            super(2, (Continuation) completion);
         }

         @Override
         public final Continuation<Unit> create(Object value, Continuation<?> completion) {
            return (Continuation<Unit>) (Continuation) new RefreshBankAccountsLambda((Continuation) completion);
         }
      }
      BuildersKt.launch(ViewModelKt.getViewModelScope(this), this.exceptionHandler, CoroutineStart.DEFAULT, new RefreshBankAccountsLambda(null));
   }

   /**
    * Handles the status exceptions passed on by CoroutineErrorHandler. It logs an error, then
    * either shows Error or sends a Dismissed event when the user cancelled a fingerprint or
    * biometric prompt. For example, clientErrorAndroidBiometricPromptErrorUserCanceled leaves the
    * view state untouched and only posts Dismissed.
    */
   public static final void handleError(SettingsAccountsOverviewViewModel viewModel, ErrorCodeException e) {
      Object[] args = new Object[0];
      Logger2.error(NativeUtil.getString(9833), args);
      ErrorCode errorCode = e.errorCode;
      MutableLiveData target;
      Object value;
      // A cancelled fingerprint or biometric prompt closes the screen instead of showing an error
      if (errorCode != ErrorCode.clientErrorAndroidFingerprintErrorCanceled && errorCode != ErrorCode.clientErrorAndroidBiometricPromptErrorUserCanceled) {
         target = viewModel._mutableState;
         value = ViewState.Error.INSTANCE;
      } else {
         target = viewModel._mutableEvent;
         value = new Event<>(Navigation.Dismissed.INSTANCE);
      }

      target.setValue(value);
   }

   /**
    * Suspends through up to three calls in order: repository.requestManagementToken,
    * session.fetchPreContext, then session.authenticateWithDialog with migrationId and
    * migrationKey. While the session token is still valid it returns at once and skips all three.
    */
   public final Object requestManagementToken(FragmentActivity activity, Continuation<? super Unit> continuation) {
      @DebugMetadata(c = "de.evtavo.securego.screens.settings.accountsoverview.SettingsAccountsOverviewViewModel", f = "SettingsAccountsOverviewViewModel.kt", l = {88,
              89, 90}, m = "requestManagementToken")
      final class RequestManagementTokenContinuation extends ContinuationImpl {
         public Object viewModel;
         public Object step;
         public Object result;
         public int label;

         @Override
         public final Object invokeSuspend(Object result) {
            this.result = result;
            this.label |= Integer.MIN_VALUE;
            // Re-enters with a null activity; labels 1 and 2 restore it from step, and label 3
            // does not need it.
            return SettingsAccountsOverviewViewModel.this.requestManagementToken(null, this);
         }

         public RequestManagementTokenContinuation(Continuation completion) {
            super(completion);
         }
      }
      RequestManagementTokenContinuation frame;
      // Reuse the frame when resumed; otherwise start a new one
      reuse: {
         // A frame is reused only when it has this type and its sign bit is set; otherwise the
         // caller's continuation becomes the completion of a new frame.
         if ((Object) continuation instanceof RequestManagementTokenContinuation) {
            frame = (RequestManagementTokenContinuation) (Object) continuation;
            int flags = frame.label;
            if ((flags & Integer.MIN_VALUE) != 0) {
               // Subtracting MIN_VALUE clears the sign bit, so a stored 0x80000002 becomes 2.
               frame.label = flags - Integer.MIN_VALUE;
               break reuse;
            }
         }

         frame = new RequestManagementTokenContinuation(continuation);
      }

      Object result = frame.result;
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      SettingsAccountsOverviewViewModel owner;
      preContextDone: {
         switch (frame.label) {
         case 0:
            ResultKt.throwOnFailure(result);
            // A still-valid token ends the call without a new management token, pre-context or
            // dialog.
            if (this.session.isTokenValid()) {
               return Unit.INSTANCE;
            }
            AccountRepo repo = this.repository;
            frame.viewModel = this;
            frame.step = activity;
            frame.label = 1;
            if (repo.requestManagementToken(frame) == suspended) {
               return suspended;
            }
            owner = this;
            break;
         case 1:
            activity = (FragmentActivity) frame.step;
            owner = (SettingsAccountsOverviewViewModel) frame.viewModel;
            ResultKt.throwOnFailure(result);
            break;
         case 2:
            activity = (FragmentActivity) frame.step;
            owner = (SettingsAccountsOverviewViewModel) frame.viewModel;
            ResultKt.throwOnFailure(result);
            // After fetchPreContext resumes, control jumps straight to the dialog step.
            break preContextDone;
         case 3:
            ResultKt.throwOnFailure(result);
            return Unit.INSTANCE;
         default:
            throw new IllegalStateException(NativeUtil.getString(9839));
         }

         AuthManager authManager = owner.session;
         frame.viewModel = owner;
         frame.step = activity;
         frame.label = 2;
         if (authManager.fetchPreContext(frame) == suspended) {
            return suspended;
         }
      }

      AuthManager authManager = owner.session;
      String id = owner.migrationId;
      String key = owner.migrationKey;
      // Drops the saved references before the last suspension, since nothing after label 3 reads
      // them.
      frame.viewModel = null;
      frame.step = null;
      frame.label = 3;
      if (authManager.authenticateWithDialog(id, key, activity, frame) == suspended) {
         return suspended;
      }
      return Unit.INSTANCE;
   }

   /**
    * Dismisses only when all three hold: the token is invalid, isFingerprintAvailable returns
    * non-null, and AuthGuardKt.isAuthAvailable is false; it then clears the token and posts
    * Dismissed without suspending. Otherwise requestManagementToken runs with the caller's
    * continuation as its completion, so the caller resumes once authentication ends. In both cases
    * the caller goes on to read the session token.
    */
   public static final Object ensureAuthenticated(SettingsAccountsOverviewViewModel viewModel, FragmentActivity activity, Continuation continuation) {
      if (!viewModel.session.isTokenValid() && viewModel.session.isFingerprintAvailable() != null && !AuthGuardKt.isAuthAvailable(viewModel.session)) {
         viewModel.session.clearToken();
         viewModel._mutableEvent.setValue(new Event<>(Navigation.Dismissed.INSTANCE));
      } else {
         Object result = viewModel.requestManagementToken(activity, continuation);
         if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
         }
      }
      return Unit.INSTANCE;
   }

   /**
    * Fetches accounts for the token through the repository, then sets Loaded with the list and the
    * launcher's user name. Label 0 starts the fetch and label 1 resumes with the list;
    * savedViewModel stands in for the parameter, which is null on resumption.
    */
   public static final Object retrieveBankAccounts(SettingsAccountsOverviewViewModel viewModel, String token, Continuation continuation) {
      RetrieveBankAccountsContinuation frame;
      reuse: {
         if (continuation instanceof RetrieveBankAccountsContinuation) {
            frame = (RetrieveBankAccountsContinuation) continuation;
            int flags = frame.label;
            if ((flags & Integer.MIN_VALUE) != 0) {
               frame.label = flags - Integer.MIN_VALUE;
               break reuse;
            }
         }

         frame = new RetrieveBankAccountsContinuation(viewModel, continuation);
      }

      Object result = frame.result;
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      switch (frame.label) {
      case 0:
         ResultKt.throwOnFailure(result);
         AccountRepo repo = viewModel.repository;
         frame.savedViewModel = viewModel;
         frame.label = 1;
         result = repo.getBankAccounts(token, frame);
         if (result == suspended) {
            return suspended;
         }
         break;
      case 1:
         viewModel = (SettingsAccountsOverviewViewModel) frame.savedViewModel;
         ResultKt.throwOnFailure(result);
         break;
      default:
         throw new IllegalStateException(NativeUtil.getString(9836));
      }

      // An empty list still yields Loaded, with zero accounts shown and logged.
      List accounts = (List) result;
      String userName = viewModel.bankAppLauncher.getUserName();
      Logger2.debug(new StringBuilder().append(NativeUtil.getString(9837)).append(accounts.size()).append(NativeUtil.getString(9838)).toString());
      viewModel._mutableState.setValue(new ViewState.Loaded(accounts, userName));
      return Unit.INSTANCE;
   }

   /**
    * Asks the repository for a migration token for the given session token and returns it, and
    * startMigration stores it and passes it to the launcher. Nothing is saved in the frame because
    * the frame already holds the view model.
    */
   public static final Object receiveMigrationToken(SettingsAccountsOverviewViewModel viewModel, String token, Continuation continuation) {
      ReceiveMigrationTokenContinuation frame;
      reuse: {
         if (continuation instanceof ReceiveMigrationTokenContinuation) {
            frame = (ReceiveMigrationTokenContinuation) continuation;
            int flags = frame.label;
            if ((flags & Integer.MIN_VALUE) != 0) {
               frame.label = flags - Integer.MIN_VALUE;
               break reuse;
            }
         }

         frame = new ReceiveMigrationTokenContinuation(viewModel, continuation);
      }

      Object result = frame.result;
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      switch (frame.label) {
      case 0:
         ResultKt.throwOnFailure(result);
         AccountRepo repo = viewModel.repository;
         frame.label = 1;
         result = repo.requestMigrationToken(token, frame);
         if (result == suspended) {
            return suspended;
         }
         break;
      case 1:
         ResultKt.throwOnFailure(result);
         break;
      default:
         throw new IllegalStateException(NativeUtil.getString(9834));
      }

      // startMigration rejects a null token after this returns.
      String migrationToken = (String) result;
      Logger2.log(NativeUtil.getString(9835));
      return migrationToken;
   }

   /**
    * Destinations sent once through Event; ensureAuthenticated and handleError post Dismissed.
    */
   public abstract static class Navigation {
      public Navigation(DefaultConstructorMarker constructorMarker) {
      }

      public Navigation() {
      }

      public static final class Dismissed extends Navigation {
         public static final Navigation.Dismissed INSTANCE = new Navigation.Dismissed();

         public Dismissed() {
            super(null);
         }
      }

      public static final class Unused extends Navigation {
         public static final Navigation.Unused INSTANCE = new Navigation.Unused();

         public Unused() {
            super(null);
         }
      }

      /**
       * Equality and hash depend only on account, so two values for equal accounts compare equal.
       */
      public static final class OpenAccount extends Navigation {
         public final BankAccount account;

         public OpenAccount(BankAccount account) {
            super(null);
            this.account = account;
         }

         @Override
         public int hashCode() {
            return this.account.hashCode();
         }

         @Override
         public boolean equals(Object other) {
            if (this == other) {
               return true;
            } else if (!(other instanceof Navigation.OpenAccount)) {
               return false;
            } else {
               Navigation.OpenAccount that = (Navigation.OpenAccount) other;
               if (!Objects.equals(this.account, that.account)) {
                  return false;
               } else {
                  return true;
               }
            }
         }

         @Override
         public String toString() {
            return new StringBuilder().append(NativeUtil.getString(8936)).append(this.account).append(')').toString();
         }
      }
   }

   /**
    * Screen states: the singletons compare by identity through their INSTANCE, while Loaded
    * compares by content.
    */
   public abstract static class ViewState {
      public ViewState(DefaultConstructorMarker constructorMarker) {
      }

      public ViewState() {
      }

      public static final class SessionExpired extends ViewState {
         public static final ViewState.SessionExpired INSTANCE = new ViewState.SessionExpired();

         public SessionExpired() {
            super(null);
         }
      }

      public static final class MigrationStarted extends ViewState {
         public static final ViewState.MigrationStarted INSTANCE = new ViewState.MigrationStarted();

         public MigrationStarted() {
            super(null);
         }
      }

      public static final class Loading extends ViewState {
         public static final ViewState.Loading INSTANCE = new ViewState.Loading();

         public Loading() {
            super(null);
         }
      }

      public static final class Initial extends ViewState {
         public static final ViewState.Initial INSTANCE = new ViewState.Initial();

         public Initial() {
            super(null);
         }
      }

      public static final class Error extends ViewState {
         public static final ViewState.Error INSTANCE = new ViewState.Error();

         public Error() {
            super(null);
         }
      }

      /**
       * The state set by retrieveBankAccounts, holding the fetched accounts and the launcher's
       * user name, which may be null.
       */
      public static final class Loaded extends ViewState {
         public final List<BankAccount> accounts;
         public final String userName;

         public Loaded(List<BankAccount> accounts, String userName) {
            super(null);
            this.accounts = accounts;
            this.userName = userName;
         }

         @Override
         public int hashCode() {
            // Combines as 31 times the accounts hash plus the userName hash, with 0 for a null
            // userName; for example, hashes 1 and 2 give 33.
            int accountsHash = this.accounts.hashCode() * 31;
            String name = this.userName;
            int nameHash;
            if (name == null) {
               nameHash = 0;
            } else {
               nameHash = name.hashCode();
            }

            return accountsHash + nameHash;
         }

         @Override
         public boolean equals(Object other) {
            if (this == other) {
               return true;
            } else if (!(other instanceof ViewState.Loaded)) {
               return false;
            } else {
               ViewState.Loaded that = (ViewState.Loaded) other;
               if (!Objects.equals(this.accounts, that.accounts)) {
                  return false;
               } else if (!Objects.equals(this.userName, that.userName)) {
                  return false;
               } else {
                  return true;
               }
            }
         }

         @Override
         public String toString() {
            return new StringBuilder().append(NativeUtil.getString(14885)).append(this.accounts).append(NativeUtil.getString(14886)).append(this.userName).append(')').toString();
         }
      }
   }
}
