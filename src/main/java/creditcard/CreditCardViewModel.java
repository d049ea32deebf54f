/*
 * Drives the credit-card screen through three LiveData streams: address state, continue-button
 * state, and delete or clear results wrapped in Event. Each mutable stream is exposed again
 * through a LiveData-typed field that points at the same object. submitCredentials stores the
 * credentials and then calls receiveCreditCardAddress, which launches ReceiveAddressCoroutine,
 * while deleteCreditCardAccount launches DeleteAccountCoroutine. Both run in viewModelScope with
 * the shared exceptionHandler, which writes failures back into these same streams and consumes the
 * firstAttempt flag.
 */
package creditcard;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.ixlevan.encap.android.client.api.exception.ErrorCodeException;
import com.ixlevan.encap.android.client.api.exception.ErrorCode;

import de.evtavo.securego.repos.AccountRepo;
import de.evtavo.securego.repos.SetupStateRepository;

import app.keystore.AuthGuardKt;
import app.keystore.AuthManager;

import app.platform.helpers.Event;

import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.BuildersKt;

import app.crash.NativeUtil;

import logging.Logger2;

import java.util.Objects;

import kotlinx.coroutines.CoroutineExceptionHandler;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlinx.coroutines.CoroutineStart;

public final class CreditCardViewModel extends ViewModel {

    public final SetupStateRepository setupStateRepository;
    public final AccountRepo accountRepository;
    public final AuthManager sessionManager;
    public final MutableLiveData<CreditCardViewModel.AddressState> mutableAddress;
    public final LiveData<CreditCardViewModel.AddressState> address;
    public final MutableLiveData<CreditCardViewModel.ButtonState> mutableButton;
    public final LiveData<CreditCardViewModel.ButtonState> button;
    public final MutableLiveData<Event<CreditCardViewModel.DeleteResult>> mutableNav;
    public final LiveData<Event<CreditCardViewModel.DeleteResult>> nav;
    public final CoroutineExceptionHandler exceptionHandler;
    /**
     * Starts true; the exception handler sets it false when it posts Retry, and no method here
     * sets it back.
     */
    public boolean firstAttempt;
    /**
     * Read when the address coroutine is launched. Both start as the same NativeUtil string until
     * submitCredentials replaces them.
     */
    public String pendingUser;
    public String pendingSecret;

    /**
     * Both user-cancel codes, for fingerprint and for the biometric prompt, post Error on the nav
     * stream; every other code posts Unavailable on the address stream. A null view model throws
     * at requireNonNull before any logging.
     */
    public static final void handleErrorCode(CreditCardViewModel vm, ErrorCodeException exception) {
        Objects.requireNonNull(vm);
        Object[] noArgs = new Object[0];
        Logger2.error(NativeUtil.get(10400), noArgs);
        ErrorCode errorCode = exception.errorCode;
        if(errorCode == ErrorCode.clientErrorAndroidFingerprintErrorCanceled || errorCode == ErrorCode.clientErrorAndroidBiometricPromptErrorUserCanceled) {
            CreditCardViewModel.DeleteResult.Error errNoTouch = CreditCardViewModel.DeleteResult.Error.INSTANCE;
            vm.mutableNav.setValue(new Event<>(errNoTouch));
            return;
        }

        vm.notifyAddressError();
    }

    /**
     * Disables the continue button before posting Cleared, so button observers have already run
     * when the cleared event is dispatched.
     */
    public final void resetState() {
        Object[] noArgs = new Object[0];
        Logger2.debug(NativeUtil.get(10401), noArgs);
        MutableLiveData<CreditCardViewModel.ButtonState> buttonLiveData = this.mutableButton;
        CreditCardViewModel.ButtonState disabled = CreditCardViewModel.ButtonState.Disabled.INSTANCE;
        buttonLiveData.setValue(disabled);
        MutableLiveData<Event<CreditCardViewModel.DeleteResult>> navLiveData = this.mutableNav;
        CreditCardViewModel.DeleteResult.Cleared cleared = CreditCardViewModel.DeleteResult.Cleared.INSTANCE;
        navLiveData.setValue(new Event<CreditCardViewModel.DeleteResult>(cleared));
    }

    /**
     * The credentials are stored before the launch, because the launch copies the pending values
     * into the coroutine.
     */
    public final void submitCredentials(String username, String secret, FragmentActivity host) {
        Object[] noArgs = new Object[0];
        Logger2.debug(NativeUtil.get(10402), noArgs);
        this.pendingUser = username;
        this.pendingSecret = secret;
        this.receiveCreditCardAddress(host);
    }

    public final void receiveCreditCardAddress(FragmentActivity host) {
        Object[] noArgs = new Object[0];
        Logger2.debug(NativeUtil.get(10403), noArgs);
        // Error is posted only when all three hold: the token is invalid, isFingerprintAvailable
        // returns non-null, and AuthGuardKt.isAuthAvailable is false. A valid token alone is
        // enough to launch.
        if(!this.sessionManager.isTokenValid() && this.sessionManager.isFingerprintAvailable() != null && !AuthGuardKt.isAuthAvailable(this.sessionManager)) {
            CreditCardViewModel.DeleteResult.Error errorNoTouch = CreditCardViewModel.DeleteResult.Error.INSTANCE;
            MutableLiveData<Event<CreditCardViewModel.DeleteResult>> navError = this.mutableNav;
            Event<CreditCardViewModel.DeleteResult> event = new Event<>(errorNoTouch);
            navError.setValue(event);
            return;
        }

        CreditCardViewModel vm = this;
        // The pending values are copied into the coroutine here, so a later submitCredentials does
        // not change a fetch that is already running.
        String user = this.pendingUser;
        String secret = this.pendingSecret;
        // viewModelScope cancels the coroutine when the view model is cleared, and it dispatches
        // on the main thread, which setValue requires.
        BuildersKt.launch(ViewModelKt.getViewModelScope(vm), exceptionHandler, CoroutineStart.DEFAULT, new ReceiveAddressCoroutine(vm, user, secret, host, null));
    }

    /**
     * Deletes the credit-card account (its address) at the backend; Deleted, or Error without a
     * valid token, comes back on the nav stream. Failures go to exceptionHandler.
     */
    public final void deleteCreditCardAccount(String accountId) {
        // Once a valid, non-null token is present, a null accountId throws NullPointerException in
        // the coroutine, and the handler turns that into Unavailable on the address stream.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), exceptionHandler, CoroutineStart.DEFAULT, new DeleteAccountCoroutine(this, accountId, null));
    }

    /**
     * The fallback for every unmapped failure; CreditCardObserver navigates to the error screen on
     * Unavailable.
     */
    public final void notifyAddressError() {
        MutableLiveData<CreditCardViewModel.AddressState> addressLiveData = this.mutableAddress;
        CreditCardViewModel.AddressState unavailable = CreditCardViewModel.AddressState.Unavailable.INSTANCE;
        addressLiveData.setValue(unavailable);
    }

    public CreditCardViewModel(SetupStateRepository setupStateRepository, AccountRepo accountRepository, AuthManager sessionMgr) {
        super();
        // A null repository or session manager fails here, before any field is assigned.
        Intrinsics.checkNotNullParameter(setupStateRepository, NativeUtil.get(10396));
        Intrinsics.checkNotNullParameter(accountRepository, NativeUtil.get(10397));
        Intrinsics.checkNotNullParameter(sessionMgr, NativeUtil.get(10398));
        this.setupStateRepository = setupStateRepository;
        this.accountRepository = accountRepository;
        this.sessionManager = sessionMgr;
        MutableLiveData<CreditCardViewModel.AddressState> addressLiveData = new MutableLiveData<>();
        this.mutableAddress = addressLiveData;
        this.address = addressLiveData;
        MutableLiveData<CreditCardViewModel.ButtonState> buttonLiveData = new MutableLiveData<>();
        this.mutableButton = buttonLiveData;
        this.button = buttonLiveData;
        MutableLiveData<Event<CreditCardViewModel.DeleteResult>> navLiveData = new MutableLiveData<>();
        this.mutableNav = navLiveData;
        this.nav = navLiveData;
        this.firstAttempt = true;
        this.pendingUser = NativeUtil.get(10399);
        this.pendingSecret = this.pendingUser;
        // Created last. It only keeps a reference to this view model and reads its fields when a
        // coroutine fails.
        this.exceptionHandler = new CreditCardExceptionHandler(CoroutineExceptionHandler.Key, this);
    }

    /**
     * Only Address carries data, and its equals and hashCode compare the address text. The other
     * states are singletons, and observers match them with instanceof, so newly constructed
     * instances would also match.
     */
    public abstract static class AddressState {

        public static final class Address extends CreditCardViewModel.AddressState {

            public final String address;

            public Address(String address) {
                super(null);
                // The address must be non-null; the coroutine passes the string returned by the
                // repository.
                Intrinsics.checkNotNullParameter(address, NativeUtil.get(2487));
                this.address = address;
            }

            @Override
            public int hashCode() {
                return this.address.hashCode();
            }

            @Override
            public boolean equals(Object other) {
                if(this == other) {
                    return true;
                } else if(!(other instanceof CreditCardViewModel.AddressState.Address)) {
                    return false;
                } else {
                    CreditCardViewModel.AddressState.Address otherAddress = (CreditCardViewModel.AddressState.Address)other;
                    return Intrinsics.areEqual(this.address, otherAddress.address);
                }
            }

            @Override
            public String toString() {
                return androidx.activity.c_2.a(NativeUtil.get(2488)).append(this.address).append(')').toString();
            }
        }

        public static final class Retry extends CreditCardViewModel.AddressState {

            public static final CreditCardViewModel.AddressState.Retry INSTANCE = new CreditCardViewModel.AddressState.Retry();

            public Retry() {
                super(null);
            }
        }

        public static final class Unavailable extends CreditCardViewModel.AddressState {

            public static final CreditCardViewModel.AddressState.Unavailable INSTANCE = new CreditCardViewModel.AddressState.Unavailable();

            public Unavailable() {
                super(null);
            }
        }

        public static final class SessionTimeout extends CreditCardViewModel.AddressState {

            public static final CreditCardViewModel.AddressState.SessionTimeout INSTANCE = new CreditCardViewModel.AddressState.SessionTimeout();

            public SessionTimeout() {
                super(null);
            }
        }

        /**
         * The marker is ignored; each subclass passes null to reach this constructor.
         */
        public AddressState(DefaultConstructorMarker marker) {
        }

        public AddressState() {
        }
    }

    /**
     * With no equals override and areEqual in the observer, only INSTANCE matches, so a freshly
     * constructed Enabled would be ignored.
     */
    public abstract static class ButtonState {

        public static final class Enabled extends CreditCardViewModel.ButtonState {

            public static final CreditCardViewModel.ButtonState.Enabled INSTANCE = new CreditCardViewModel.ButtonState.Enabled();

            public Enabled() {
                super(null);
            }
        }

        public static final class Disabled extends CreditCardViewModel.ButtonState {

            public static final CreditCardViewModel.ButtonState.Disabled INSTANCE = new CreditCardViewModel.ButtonState.Disabled();

            public Disabled() {
                super(null);
            }
        }

        public ButtonState(DefaultConstructorMarker marker) {
        }

        public ButtonState() {
        }
    }

    /**
     * Results on the nav stream: Error for a missing token or a user-cancelled prompt, Deleted
     * after the delete call returns, and Cleared from resetState.
     */
    public abstract static class DeleteResult {

        public static final class Error extends CreditCardViewModel.DeleteResult {

            public static final CreditCardViewModel.DeleteResult.Error INSTANCE = new CreditCardViewModel.DeleteResult.Error();

            public Error() {
                super(null);
            }
        }

        public static final class Deleted extends CreditCardViewModel.DeleteResult {

            public static final CreditCardViewModel.DeleteResult.Deleted INSTANCE = new CreditCardViewModel.DeleteResult.Deleted();

            public Deleted() {
                super(null);
            }
        }

        public static final class Cleared extends CreditCardViewModel.DeleteResult {

            public static final CreditCardViewModel.DeleteResult.Cleared INSTANCE = new CreditCardViewModel.DeleteResult.Cleared();

            public Cleared() {
                super(null);
            }
        }

        public DeleteResult(DefaultConstructorMarker marker) {
        }

        public DeleteResult() {
        }
    }
}
