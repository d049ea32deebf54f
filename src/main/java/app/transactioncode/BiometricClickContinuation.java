/*
 * Runs the biometric button click as a suspend lambda whose label tracks progress across its
 * suspending calls. When the requested value is anything but FALSE, it runs checkBiometricSupport.
 * When it is FALSE, it records a PendingTransactionCode and calls activateBiometric for
 * DATA_CENTER_1 and then DATA_CENTER_2 with the two code inputs. It ends by posting a
 * BiometricState event and clearing pendingCode. create and invoke build a fresh copy with the
 * same captured values for each run.
 */
package app.transactioncode;

import androidx.lifecycle.MutableLiveData;

import app.crash.NativeUtil;
import app.platform.helpers.Event;
import kotlin.ResultKt;
import app.session.CodeInput;

import de.evtavo.securego.repos.DataCenter;

import logging.Logger2;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "de.evtavo.securego.screens.settings.transactioncode.SettingsTransactionCodeViewModel$biometricButtonClicked$1", f = "SettingsTransactionCodeViewModel.kt", l = {127, 128, 131}, m = "invokeSuspend")
public final class BiometricClickContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    // Nullable: only Boolean.FALSE selects the activation path, so null behaves like TRUE.
    public final Boolean $enableRequested;
    public final CodeInput $codeKey;
    public final CodeInput $confirmCodeKey;
    // 0 on entry. 1 and 2 after the first and second activateBiometric calls, and 3 after
    // checkBiometricSupport.
    public int label;
    public final SettingsTransactionCodeViewModel viewModel;

    public BiometricClickContinuation(Boolean bool, SettingsTransactionCodeViewModel settingsTransactionCodeViewModel, CodeInput codeInput, CodeInput codeInput2, Continuation<? super BiometricClickContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.$enableRequested = bool;
        this.viewModel = settingsTransactionCodeViewModel;
        this.$codeKey = codeInput;
        this.$confirmCodeKey = codeInput2;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new BiometricClickContinuation(this.$enableRequested, this.viewModel, this.$codeKey, this.$confirmCodeKey, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object obj, Object continuation) {
        // The first argument is ignored and a new instance runs, so the label of this instance is
        // never reused.
        return new BiometricClickContinuation(this.$enableRequested, this.viewModel, this.$codeKey, this.$confirmCodeKey, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons objCoroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int step = this.label;
        if (step == 0) {
            ResultKt.throwOnFailure(obj);
            if (!Intrinsics.areEqual(this.$enableRequested, Boolean.FALSE)) {
                SettingsTransactionCodeViewModel settingsTransactionCodeViewModel = this.viewModel;
                // Label 3 is stored before the call so that a suspended call resumes at the final
                // step. A direct return sets step to 3 and reaches the same place without
                // suspending.
                this.label = 3;
                if (SettingsTransactionCodeViewModel.checkBiometricSupport(settingsTransactionCodeViewModel, this) == objCoroutine_suspended) {
                    return objCoroutine_suspended;
                }
                step = 3;
            } else {
                Object[] objArr = new Object[0];
                Logger2.debug(NativeUtil.a(6801), objArr);
                SettingsTransactionCodeViewModel settingsTransactionCodeViewModel2 = this.viewModel;
                String transactionCode = settingsTransactionCodeViewModel2.transactionCode;
                Intrinsics.checkNotNull(transactionCode);
                // A failure thrown by either activation skips the clearing at the end, so the
                // snapshot stays set.
                settingsTransactionCodeViewModel2.pendingCode = new SettingsTransactionCodeViewModel.PendingTransactionCode(transactionCode, this.$codeKey, this.$confirmCodeKey);
                SettingsTransactionCodeViewModel settingsTransactionCodeViewModel3 = this.viewModel;
                String transactionCode2 = settingsTransactionCodeViewModel3.transactionCode;
                Intrinsics.checkNotNull(transactionCode2);
                CodeInput codeInput = this.$codeKey;
                DataCenter dataCenter = DataCenter.DATA_CENTER_1;
                this.label = 1;
                // The first code input goes to DATA_CENTER_1 and the confirm input to
                // DATA_CENTER_2 below.
                if (SettingsTransactionCodeViewModel.activateBiometric(settingsTransactionCodeViewModel3, transactionCode2, codeInput, dataCenter, this) == objCoroutine_suspended) {
                    return objCoroutine_suspended;
                }
                step = 1;
            }
        } else if (step == 1 || step == 2 || step == 3) {
            // On resume the previous call's result is checked, and a failure is rethrown, which
            // skips every later step.
            ResultKt.throwOnFailure(obj);
        } else {
            throw new IllegalStateException(NativeUtil.a(6800));
        }
        // Runs only after the DATA_CENTER_1 activation. Resuming at label 2 skips it, since that
        // call has already returned.
        if (step == 1) {
            SettingsTransactionCodeViewModel settingsTransactionCodeViewModel4 = this.viewModel;
            String transactionCode3 = settingsTransactionCodeViewModel4.transactionCode;
            Intrinsics.checkNotNull(transactionCode3);
            CodeInput codeInput2 = this.$confirmCodeKey;
            DataCenter dataCenter2 = DataCenter.DATA_CENTER_2;
            this.label = 2;
            if (SettingsTransactionCodeViewModel.activateBiometric(settingsTransactionCodeViewModel4, transactionCode3, codeInput2, dataCenter2, this) == objCoroutine_suspended) {
                return objCoroutine_suspended;
            }
        }
        MutableLiveData<Event<SettingsTransactionCodeViewModel.BiometricState>> mutableBiometricState = this.viewModel.mutableBiometricState;
        // Example: TRUE or null ends with step 3 and posts Failure. FALSE ends with step 1 or 2
        // and posts Success.
        if (step == 3) {
            SettingsTransactionCodeViewModel.BiometricState.Failure failure = SettingsTransactionCodeViewModel.BiometricState.Failure.instance;
            mutableBiometricState.setValue(new Event<>(failure));
        } else {
            SettingsTransactionCodeViewModel.BiometricState.Success success = SettingsTransactionCodeViewModel.BiometricState.Success.instance;
            mutableBiometricState.setValue(new Event<>(success));
        }
        // Cleared on both paths, although only the FALSE path sets it.
        this.viewModel.pendingCode = null;
        return Unit.INSTANCE;
    }
}
