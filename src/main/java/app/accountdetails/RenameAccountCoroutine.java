/*
 * Runs the account rename as a resumable state machine whose label records the last suspending
 * step started, so invokeSuspend resumes after that step. Unless the session is already
 * authenticated, it requests a management token, prepares the session, and authenticates with the
 * ids and activity captured at launch. It then sends the captured new name for the account to the
 * API of its data center and posts AccountNameChanged. Exceptions rethrown by throwOnFailure go to
 * the exception handler that the view model launched it with.
 */
package app.accountdetails;

import androidx.fragment.app.FragmentActivity;

import de.evtavo.securego.repos.AccountRepo;
import de.evtavo.securego.repos.DataCenter;
import de.evtavo.securego.services.models.RenameBankAccountRequest;

import app.keystore.AuthManager;

import app.platform.helpers.Event;

import app.crash.NativeUtil;

import app.logging.Logger2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "de.evtavo.securego.screens.settings.accountdetails.SettingsAccountDetailsViewModel$changeWithBiometrics$1", f = "SettingsAccountDetailsViewModel.kt", l = {117, 118, 119, 124}, m = "invokeSuspend")
public final class RenameAccountCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Holds the view model across the suspension of the rename call, and is read back when label
    // is 4.
    public Object L$0;
    public int label;
    public final AccountDetailsViewModel this$0;
    // Captured by renameWithBiometrics at launch, unlike the delete flow, which reads the ids from
    // the view model when it authenticates.
    public final String $pendingUserId;
    public final String $pendingDeviceId;
    public final FragmentActivity $fragment;
    public final String $newName;

    public RenameAccountCoroutine(AccountDetailsViewModel accountDetailsViewModel, String str, String str2, FragmentActivity fragment, String str3, kotlin.coroutines.Continuation<? super RenameAccountCoroutine> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.this$0 = accountDetailsViewModel;
        this.$pendingUserId = str;
        this.$pendingDeviceId = str2;
        this.$fragment = fragment;
        this.$newName = str3;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        // Each copy keeps the captured values but starts at label 0, so invoke runs the whole flow
        // from the beginning.
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new RenameAccountCoroutine(this.this$0, this.$pendingUserId, this.$pendingDeviceId, this.$fragment, this.$newName, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return new RenameAccountCoroutine(this.this$0, this.$pendingUserId, this.$pendingDeviceId, this.$fragment, this.$newName, (kotlin.coroutines.Continuation) continuation).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    // Steps: 1 refresh the repository, 2 prepare the session, 3 authenticate, 4 send the rename request.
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
                                        // Reached only if label holds a value this method never
                                        // assigns.
                                        throw new IllegalStateException(NativeUtil.a(7674));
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
                        // After the token request resumes, execution continues with prepare.
                        ResultKt.throwOnFailure($result);
                    } else {
                        ResultKt.throwOnFailure($result);
                        if (this.this$0.sessionManager.isAuthenticated()) {
                            break authenticated;
                        }
                        AccountRepo accountRepo = this.this$0.accountRepository;
                        this.label = 1;
                        if (accountRepo.requestManagementToken(this) == suspended) {
                            return suspended;
                        }
                    }
                    AuthManager authManager = this.this$0.sessionManager;
                    // Setting label before the call lets a resumption skip to authenticate instead
                    // of preparing again.
                    this.label = 2;
                    if (authManager.prepare(this) == suspended) {
                        return suspended;
                    }
                }
                AuthManager authManager = this.this$0.sessionManager;
                this.label = 3;
                // If this step fails with an Encap status exception, the exception handler passes
                // it to handleEncapError, where a user cancel leads to the transaction code
                // screen.
                if (authManager.authenticate(this.$pendingUserId, this.$pendingDeviceId, this.$fragment, this) == suspended) {
                    return suspended;
                }
            }
            viewModel = this.this$0;
            String authToken = viewModel.sessionManager.token;
            // A null token ends the rename without a request or an event, leaving the state as it
            // was.
            if (authToken == null) {
                return kotlin.Unit.INSTANCE;
            }
            // The name comes from $newName as captured, not from the current newName of the view
            // model.
            RenameBankAccountRequest request = new RenameBankAccountRequest(
                    viewModel.bankAccount.getAccountAddress(),
                    viewModel.bankAccount.getTenant(),
                    this.$newName
            );
            AccountRepo accountRepo2 = viewModel.accountRepository;
            DataCenter dataCenter = viewModel.bankAccount.getDataCenter();
            this.L$0 = viewModel;
            this.label = 4;
            Logger2.debug(NativeUtil.a(7676));
            // A non-success response surfaces as Retrofit's HttpException, which the handler maps
            // to a ValidationError, the generic error or SessionExpired.
            Object result = accountRepo2.apiFactory.apiFor(dataCenter).renameBankAccount(authToken, request, this);
            if (result == suspended) {
                return suspended;
            }
        }
        // Posted only after the request returns, either directly or on resumption at label 4.
        viewModel.mutableEvents.setValue(new Event<>(AccountDetailsViewModel.AccountEvent.AccountNameChanged.INSTANCE));
        return kotlin.Unit.INSTANCE;
    }
}
