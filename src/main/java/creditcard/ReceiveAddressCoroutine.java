/*
 * Suspendable body of receiveCreditCardAddress, a state machine whose label records the step to
 * resume after. With no valid token it requests a management token, fetches the pre-context and
 * authenticates with a dialog on host, in that order; with a valid token it skips all three. It
 * then checks the token again, fetches the credit-card address with it, marks account setup done
 * and posts Address. Failures from any step reach the view model's exception handler.
 */
package creditcard;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import de.evtavo.securego.repos.AccountRepo;
import de.evtavo.securego.repos.SetupStateRepository;

import app.keystore.AuthManager;

import kotlin.Unit;

import app.crash.NativeUtil;

import kotlin.ResultKt;

import logging.Logger2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function2;

@DebugMetadata(
        c = "de.evtavo.securego.screens.creditcard.CreditCardViewModel$receiveCreditCardAddress$1",
        f = "CreditCardViewModel.kt",
        l = {77, 78, 79, 82},
        m = "invokeSuspend"
)
public final class ReceiveAddressCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final FragmentActivity host;
    public int label;
    // Copied from pendingSecret at launch; username is copied from pendingUser in the same way.
    public final String password;
    public final CreditCardViewModel viewModel;
    public final String username;

    @Override
    public Object invoke(Object coroutineScope, Object continuation) {
        CoroutineScope scope = (CoroutineScope)coroutineScope;
        Continuation completion = (Continuation)continuation;
        return (new ReceiveAddressCoroutine(this.viewModel, this.username, this.password, this.host, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Each resumed label continues right after the step that suspended.
        beforeResult: {
            // The labeled blocks let a resumed label jump forward. Breaking out of
            // beforeAuthentication runs authentication, breaking out of beforeTokenCheck runs the
            // second token check, and breaking out of beforeResult handles the address.
            beforeTokenCheck: {
                beforeAuthentication: {
                    switch(this.label) {
                        case 0:
                            ResultKt.throwOnFailure(result);
                            // Example: a valid token at the start skips the token request, the
                            // pre-context and the dialog, and goes straight to the second check
                            // and then the address fetch.
                            if(this.viewModel.sessionManager.isTokenValid()) {
                                break beforeTokenCheck;
                            }
                            AccountRepo accountRepository = this.viewModel.accountRepository;
                            this.label = 1;
                            if(accountRepository.requestManagementToken(this) == coroutineSuspended) {
                                return coroutineSuspended;
                            }
                            // After the token request, whether it returned directly or resumed in
                            // case 1, control falls through to fetchPreContext.
                            break;
                        case 1:
                            ResultKt.throwOnFailure(result);
                            break;
                        case 2:
                            ResultKt.throwOnFailure(result);
                            break beforeAuthentication;
                        case 3:
                            ResultKt.throwOnFailure(result);
                            break beforeTokenCheck;
                        case 4:
                            ResultKt.throwOnFailure(result);
                            break beforeResult;
                        default:
                            throw new IllegalStateException(NativeUtil.get(10495));
                    }

                    AuthManager preContextManager = this.viewModel.sessionManager;
                    this.label = 2;
                    if(preContextManager.fetchPreContext(this) == coroutineSuspended) {
                        return coroutineSuspended;
                    }
                }

                AuthManager authManager = this.viewModel.sessionManager;
                String user = this.username;
                String secret = this.password;
                FragmentActivity activity = this.host;
                this.label = 3;
                if(authManager.authenticateWithDialog(user, secret, activity, this) == coroutineSuspended) {
                    return coroutineSuspended;
                }
            }

            // If authentication left the token invalid, the coroutine ends with nothing posted, so
            // the address stream keeps its last value.
            if(!this.viewModel.sessionManager.isTokenValid()) {
                return Unit.INSTANCE;
            }
            AccountRepo accountRepository = this.viewModel.accountRepository;
            String token = this.viewModel.sessionManager.token;
            // A null token here throws NullPointerException even though isTokenValid returned
            // true, and the handler turns that into Unavailable.
            Intrinsics.checkNotNull(token);
            this.label = 4;
            // The address is stored in result so that both a direct return and a resume in case 4
            // reach the code below with the address in the same variable.
            result = accountRepository.getCreditCardAddress(token, this);
            if(result == coroutineSuspended) {
                return coroutineSuspended;
            }
        }

        String address = (String)result;
        Logger2.debug(Intrinsics.stringPlus(NativeUtil.get(10496), address));
        // Setup is saved as done before the Address value is published.
        this.viewModel.setupStateRepository.saveState(SetupStateRepository.SetupState.ACCOUNT_SETUP_DONE);
        MutableLiveData<CreditCardViewModel.AddressState> addressLiveData = this.viewModel.mutableAddress;
        CreditCardViewModel.AddressState.Address addressState = new CreditCardViewModel.AddressState.Address(address);
        addressLiveData.setValue(addressState);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>)(Continuation)(new ReceiveAddressCoroutine(this.viewModel, this.username, this.password, this.host, (Continuation)completion));
    }

    public ReceiveAddressCoroutine(CreditCardViewModel viewModel, String username, String password, FragmentActivity host, Continuation<? super ReceiveAddressCoroutine> completion) {
        super(2, (Continuation)completion);
        this.viewModel = viewModel;
        this.username = username;
        this.password = password;
        this.host = host;
    }
}
