/*
 * Runs the account delete as a resumable state machine: label records which suspending step was
 * last started, and invokeSuspend is re-entered with that step's result after each suspension.
 * Unless the session is already authenticated, it requests a management token, prepares the
 * session, and authenticates with the view model's pending user and device ids and the given
 * activity. It then deletes the account through the API of the account's data center and posts
 * BankAccountDeleted. A missing token after authentication ends the coroutine with no event, and a
 * failed step rethrows through throwOnFailure.
 */
package app.accountdetails;

import androidx.fragment.app.FragmentActivity;

import de.evtavo.securego.repos.AccountRepo;
import de.evtavo.securego.repos.DataCenter;
import de.evtavo.securego.services.models.DeleteAccountRequest;

import app.keystore.AuthManager;

import app.platform.helpers.Event;

import app.crash.NativeUtil;

import app.logging.Logger2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "de.evtavo.securego.screens.settings.accountdetails.SettingsAccountDetailsViewModel$deleteWithBiometrics$1", f = "SettingsAccountDetailsViewModel.kt", l = {100, 101, 102, 107}, m = "invokeSuspend")
public final class DeleteAccountCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Keeps the view model across the suspension of the delete call, so that the label 4 branch
    // can read it back.
    public Object L$0;
    // 0 before the first run, then 1 to 4 while waiting on the token request, prepare,
    // authenticate and the delete call.
    public int label;
    public final AccountDetailsViewModel this$0;
    public final FragmentActivity $fragment;

    public DeleteAccountCoroutine(AccountDetailsViewModel accountDetailsViewModel, FragmentActivity fragment, kotlin.coroutines.Continuation<? super DeleteAccountCoroutine> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.this$0 = accountDetailsViewModel;
        this.$fragment = fragment;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        // create and invoke each build a fresh instance with the same view model and activity, so
        // every start begins at label 0.
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new DeleteAccountCoroutine(this.this$0, this.$fragment, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return new DeleteAccountCoroutine(this.this$0, this.$fragment, (kotlin.coroutines.Continuation) continuation).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    // Steps: 1 refresh the repository, 2 prepare the session, 3 authenticate, 4 send the delete request.
    // An already authenticated session goes straight to the request.
    @Override
    public final Object invokeSuspend(Object $result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        AccountDetailsViewModel viewModel;
        requestSent: {
            authenticated: {
                prepared: {
                    if (this.label != 0) {
                        if (this.label != 1) {
                            if (this.label != 2) {
                                if (this.label != 3) {
                                    if (this.label != 4) {
                                        // Any other label means the machine was resumed in a state
                                        // it never set.
                                        throw new IllegalStateException(NativeUtil.a(7749));
                                    }
                                    viewModel = (AccountDetailsViewModel) this.L$0;
                                    ResultKt.throwOnFailure($result);
                                    break requestSent;
                                }
                                ResultKt.throwOnFailure($result);
                                break authenticated;
                            }
                            ResultKt.throwOnFailure($result);
                            break prepared;
                        }
                        // Resumed after the token request, so execution falls through to prepare.
                        ResultKt.throwOnFailure($result);
                    } else {
                        ResultKt.throwOnFailure($result);
                        if (this.this$0.sessionManager.isAuthenticated()) {
                            break authenticated;
                        }
                        AccountRepo accountRepo = this.this$0.accountRepository;
                        // label is stored before each call, so a resumption lands on the following
                        // step.
                        this.label = 1;
                        if (accountRepo.requestManagementToken(this) == suspended) {
                            return suspended;
                        }
                    }
                    AuthManager authManager = this.this$0.sessionManager;
                    this.label = 2;
                    if (authManager.prepare(this) == suspended) {
                        return suspended;
                    }
                }
                AuthManager authManager = this.this$0.sessionManager;
                // The ids are read from the view model at this point, not captured when the
                // coroutine was created.
                String str = this.this$0.pendingUserId;
                String str2 = this.this$0.pendingDeviceId;
                FragmentActivity fragment = this.$fragment;
                this.label = 3;
                if (authManager.authenticate(str, str2, fragment, this) == suspended) {
                    return suspended;
                }
            }
            viewModel = this.this$0;
            String authToken = viewModel.sessionManager.token;
            // Without a token, nothing is sent and no event is posted, so the screen keeps its
            // current state.
            if (authToken == null) {
                return kotlin.Unit.INSTANCE;
            }
            // The request identifies the account by address and tenant, and the data center
            // selects which API receives it.
            DeleteAccountRequest request = new DeleteAccountRequest(viewModel.bankAccount.getAccountAddress(), viewModel.bankAccount.getTenant());
            AccountRepo accountRepo2 = viewModel.accountRepository;
            DataCenter dataCenter = viewModel.bankAccount.getDataCenter();
            this.L$0 = viewModel;
            this.label = 4;
            Logger2.debug(NativeUtil.a(7751));
            // If the call completes without suspending, control falls straight through to posting
            // the event.
            Object result = accountRepo2.apiFactory.apiFor(dataCenter).deleteDeviceAccounts(authToken, request, this);
            if (result == suspended) {
                return suspended;
            }
        }
        viewModel.mutableEvents.setValue(new Event<>(AccountDetailsViewModel.AccountEvent.BankAccountDeleted.INSTANCE));
        return kotlin.Unit.INSTANCE;
    }
}
