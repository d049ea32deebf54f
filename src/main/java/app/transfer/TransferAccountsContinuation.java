/*
 * Sends a transfer code for the auth manager's current token in four suspending steps, then
 * records that account setup is done. The 40-character code is split into its first and last 20
 * characters. Each half is submitted, first then last, and then each half is confirmed in the same
 * order. label marks which request is in flight, and the saved fields carry the locals across each
 * suspension so that the resuming case can rebuild them. After the last step, the setup state is
 * stored if it differs and a success event, chosen by the setup flag, is posted to the view
 * model's result.
 */
package app.transfer;

import androidx.activity.c_2;

import de.evtavo.securego.repos.SetupStateRepository;
import de.evtavo.securego.screens.accountstransfer.AccountsTransferViewModel;
import de.evtavo.securego.services.models.SubmitTransferCodeRequest;

import kotlin.text.StringsKt;

import app.platform.helpers.Event;

import kotlin.Unit;

import app.crash.NativeUtil;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

@DebugMetadata(c = "de.evtavo.securego.screens.accountstransfer.AccountsTransferViewModel$transferAccounts$1", f = "AccountsTransferViewModel.kt", l = {94, 95, 97, 98}, m = "invokeSuspend")
public final class TransferAccountsContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    // Nullable; only Boolean.TRUE selects the settings success event, while false and null both
    // select the plain one.
    public final Boolean isSetup;
    // Locals kept across suspensions; before the last step the first two hold the view model and the flag.
    public Object savedCode;
    public Object savedViewModel;
    public Object savedFlag;
    public Object savedAccountId;
    // 0 to start, then 1 to 4 for the request in flight; other values throw in the default case.
    public int label;
    public final AccountsTransferViewModel viewModel;
    // Used only through its length and its two 20-character halves.
    public final String transferCodeInput;

    public TransferAccountsContinuation(AccountsTransferViewModel accountsTransferViewModel, String transferCode, Boolean isSetup, kotlin.coroutines.Continuation<? super TransferAccountsContinuation> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.viewModel = accountsTransferViewModel;
        this.transferCodeInput = transferCode;
        this.isSetup = isSetup;
    }

    // Resumes the transfer at the step recorded in label.
    @Override
    public final Object invokeSuspend(Object obj) {
        // Locals that each resuming case rebuilds from the saved fields before continuing.
        AccountsTransferViewModel transferViewModel;
        String accountId;
        String transferCode;
        Boolean accountSetupFlag;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0: {
                ResultKt.throwOnFailure(obj);
                transferViewModel = this.viewModel;
                // With no token the block ends quietly: nothing is sent and no result is posted.
                accountId = transferViewModel.authManager.token;
                if (accountId == null) {
                    return Unit.INSTANCE;
                }
                transferCode = this.transferCodeInput;
                accountSetupFlag = this.isSetup;
                // Only the code's length, between two fixed pieces of text, goes into the debug
                // log.
                timber.log.Timber.d(c_2.a(NativeUtil.a(7508)).append(transferCode.length()).append(NativeUtil.a(7509)).toString());
                // Example: a 40-character code gives halves of characters 0 to 19 and 20 to 39.
                // Any other length, say 39 or 41, ends the block with nothing sent or posted.
                if (transferCode.length() != 40) {
                    return Unit.INSTANCE;
                }
                // take(code, 20) on a 40-character string yields exactly the first half, so the
                // two halves never overlap.
                SubmitTransferCodeRequest firstSubmitRequest = new SubmitTransferCodeRequest(StringsKt.take(transferCode, 20));
                // All four locals are saved before each call, because the case that resumes reads
                // them back from these fields.
                this.savedCode = transferCode;
                this.savedViewModel = transferViewModel;
                this.savedFlag = accountSetupFlag;
                this.savedAccountId = accountId;
                // label is set before the call so that a suspension resumes in case 1.
                this.label = 1;
                if (transferViewModel.transferRepository.submitTransferCode(accountId, firstSubmitRequest, this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
                SubmitTransferCodeRequest secondSubmitRequest = new SubmitTransferCodeRequest(StringsKt.takeLast(transferCode, 20));
                this.savedCode = transferCode;
                this.savedViewModel = transferViewModel;
                this.savedFlag = accountSetupFlag;
                this.savedAccountId = accountId;
                this.label = 2;
                if (transferViewModel.transferRepository.submitTransferCode(accountId, secondSubmitRequest, this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
                // Logged once both halves are submitted, between the submit and confirm phases.
                timber.log.Timber.i(NativeUtil.a(7510), new Object[0]);
                SubmitTransferCodeRequest firstConfirmRequest = new SubmitTransferCodeRequest(StringsKt.take(transferCode, 20));
                this.savedCode = transferCode;
                this.savedViewModel = transferViewModel;
                this.savedFlag = accountSetupFlag;
                this.savedAccountId = accountId;
                this.label = 3;
                if (transferViewModel.transferRepository.confirmTransferCode(accountId, firstConfirmRequest, this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
                SubmitTransferCodeRequest secondConfirmRequest = new SubmitTransferCodeRequest(StringsKt.takeLast(transferCode, 20));
                // The code and token slots are cleared because nothing after the last confirm
                // reads them.
                this.savedCode = transferViewModel;
                this.savedViewModel = accountSetupFlag;
                this.savedFlag = null;
                this.savedAccountId = null;
                this.label = 4;
                if (transferViewModel.transferRepository.confirmTransferCode(accountId, secondConfirmRequest, this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
                // Leaves the switch for the shared finish below.
                break;
            }
            // Resumed after the first submit; the second half is recomputed from the saved code.
            case 1: {
                accountId = (String) this.savedAccountId;
                accountSetupFlag = (Boolean) this.savedFlag;
                transferViewModel = (AccountsTransferViewModel) this.savedViewModel;
                transferCode = (String) this.savedCode;
                // The failure check runs after the locals are read back; a failed request is
                // rethrown here and no later request is made.
                ResultKt.throwOnFailure(obj);
                SubmitTransferCodeRequest secondSubmitRequest = new SubmitTransferCodeRequest(StringsKt.takeLast(transferCode, 20));
                this.savedCode = transferCode;
                this.savedViewModel = transferViewModel;
                this.savedFlag = accountSetupFlag;
                this.savedAccountId = accountId;
                this.label = 2;
                if (transferViewModel.transferRepository.submitTransferCode(accountId, secondSubmitRequest, this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
                timber.log.Timber.i(NativeUtil.a(7510), new Object[0]);
                SubmitTransferCodeRequest firstConfirmRequest = new SubmitTransferCodeRequest(StringsKt.take(transferCode, 20));
                this.savedCode = transferCode;
                this.savedViewModel = transferViewModel;
                this.savedFlag = accountSetupFlag;
                this.savedAccountId = accountId;
                this.label = 3;
                if (transferViewModel.transferRepository.confirmTransferCode(accountId, firstConfirmRequest, this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
                SubmitTransferCodeRequest secondConfirmRequest = new SubmitTransferCodeRequest(StringsKt.takeLast(transferCode, 20));
                this.savedCode = transferViewModel;
                this.savedViewModel = accountSetupFlag;
                this.savedFlag = null;
                this.savedAccountId = null;
                this.label = 4;
                if (transferViewModel.transferRepository.confirmTransferCode(accountId, secondConfirmRequest, this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
                break;
            }
            // Resumed after the second submit; both confirms remain.
            case 2: {
                accountId = (String) this.savedAccountId;
                accountSetupFlag = (Boolean) this.savedFlag;
                transferViewModel = (AccountsTransferViewModel) this.savedViewModel;
                transferCode = (String) this.savedCode;
                ResultKt.throwOnFailure(obj);
                timber.log.Timber.i(NativeUtil.a(7510), new Object[0]);
                SubmitTransferCodeRequest firstConfirmRequest = new SubmitTransferCodeRequest(StringsKt.take(transferCode, 20));
                this.savedCode = transferCode;
                this.savedViewModel = transferViewModel;
                this.savedFlag = accountSetupFlag;
                this.savedAccountId = accountId;
                this.label = 3;
                if (transferViewModel.transferRepository.confirmTransferCode(accountId, firstConfirmRequest, this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
                SubmitTransferCodeRequest secondConfirmRequest = new SubmitTransferCodeRequest(StringsKt.takeLast(transferCode, 20));
                this.savedCode = transferViewModel;
                this.savedViewModel = accountSetupFlag;
                this.savedFlag = null;
                this.savedAccountId = null;
                this.label = 4;
                if (transferViewModel.transferRepository.confirmTransferCode(accountId, secondConfirmRequest, this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
                break;
            }
            // Resumed after the first confirm; only the second confirm remains.
            case 3: {
                accountId = (String) this.savedAccountId;
                accountSetupFlag = (Boolean) this.savedFlag;
                transferViewModel = (AccountsTransferViewModel) this.savedViewModel;
                transferCode = (String) this.savedCode;
                ResultKt.throwOnFailure(obj);
                SubmitTransferCodeRequest secondConfirmRequest = new SubmitTransferCodeRequest(StringsKt.takeLast(transferCode, 20));
                this.savedCode = transferViewModel;
                this.savedViewModel = accountSetupFlag;
                this.savedFlag = null;
                this.savedAccountId = null;
                this.label = 4;
                if (transferViewModel.transferRepository.confirmTransferCode(accountId, secondConfirmRequest, this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
                break;
            }
            // Resumed after the last confirm; only the view model and flag are needed, read from
            // the swapped slots.
            case 4: {
                accountSetupFlag = (Boolean) this.savedViewModel;
                transferViewModel = (AccountsTransferViewModel) this.savedCode;
                ResultKt.throwOnFailure(obj);
                break;
            }
            default:
                // Reached only if label holds a value outside 0 to 4.
                throw new IllegalStateException(NativeUtil.a(7507));
        }
        // Writes ACCOUNT_SETUP_DONE only when the stored state differs, which avoids a redundant
        // save on a repeated transfer.
        SetupStateRepository.SetupState loadState = transferViewModel.setupStateRepository.loadState();
        SetupStateRepository.SetupState setupState = SetupStateRepository.SetupState.ACCOUNT_SETUP_DONE;
        if (loadState != setupState) {
            transferViewModel.setupStateRepository.saveState(setupState);
        }
        timber.log.Timber.d(Intrinsics.stringPlus(NativeUtil.a(7511), accountSetupFlag));
        // areEqual is null-safe, so a null flag picks QrCodeSuccess just as false does. For
        // example, isSetup TRUE posts QrCodeSettingsSuccess.
        Event<AccountsTransferViewModel.SaveResult> event = Intrinsics.areEqual(accountSetupFlag, Boolean.TRUE) ? new Event<>(AccountsTransferViewModel.SaveResult.QrCodeSettingsSuccess.INSTANCE) : new Event<>(AccountsTransferViewModel.SaveResult.QrCodeSuccess.INSTANCE);
        transferViewModel.mutableResult.setValue(event);
        return Unit.INSTANCE;
    }

    @Override
    public final kotlin.coroutines.Continuation<Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        // Copies the view model, code and flag into a new instance bound to the given completion.
        return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) new TransferAccountsContinuation(this.viewModel, this.transferCodeInput, this.isSetup, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Each invoke starts a fresh instance at label 0 with Unit as its first input, so a repeat
        // click runs all four steps again.
        return new TransferAccountsContinuation(this.viewModel, this.transferCodeInput, this.isSetup, (kotlin.coroutines.Continuation) obj2).invokeSuspend(Unit.INSTANCE);
    }
}
