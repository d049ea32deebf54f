/*
 * Runs as a coroutine body that registers the second data center using one code. It requests a
 * management token with the code, then starts device registration and activation on DATA_CENTER_2
 * with the token the api then holds. Next it registers a key built from the code, sets a
 * preference flag, and, if fingerprint methods exist, activates biometrics for DATA_CENTER_2. Each
 * step is a suspension point numbered 1 to 4 in label, and the nested labeled blocks let a resumed
 * run break past every step already done. A run that completes ends by posting an EmptyResult
 * event.
 */
package app.transactioncode2;

import android.content.SharedPreferences;

import androidx.fragment.app.FragmentActivity;

import app.platform.helpers.Event;

import kotlin.ResultKt;

import app.session.ActivationToken;

import app.session.CodeInput;

import de.evtavo.securego.repos.DataCenter;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import logging.Logger2;

import strings.StringTable;

@DebugMetadata(c = "de.evtavo.securego.screens.transactioncode.TransactionCodeViewModel$registerSecondDataCenter$1", f = "TransactionCodeViewModel.kt", l = {87, 88, 89, 93}, m = "invokeSuspend")
public final class RegisterSecondDataCenterContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    // Resume point: 0 start, 1 token request, 2 device registration, 3 key registration, 4
    // biometric activation.
    public int label;
    public final TransactionCodeViewModel viewModel;
    public final String $code;
    // Activity handed to the navigation helper when building the code input for biometric
    // activation.
    public final FragmentActivity $fragment;

    public RegisterSecondDataCenterContinuation(TransactionCodeViewModel transactionCodeViewModel, String str, FragmentActivity fragment, Continuation<? super RegisterSecondDataCenterContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = transactionCodeViewModel;
        this.$code = str;
        this.$fragment = fragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new RegisterSecondDataCenterContinuation(this.viewModel, this.$code, this.$fragment, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((RegisterSecondDataCenterContinuation) (Continuation) create(scope, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Breaking out of the block named for a step resumes right after that step; for example,
        // label 3 breaks keyRegistration and continues at the preference write.
        biometricActivation: {
            keyRegistration: {
                deviceRegistration: {
                    switch (this.label) {
                        case 0:
                            ResultKt.throwOnFailure(obj);
                            Logger2.debug(StringTable.get(15716), new Object[0]);
                            String str = this.$code;
                            this.label = 1;
                            if (TransactionCodeViewModel.requestManagementToken(this.viewModel, str, this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                                return CoroutineSingletons.COROUTINE_SUSPENDED;
                            }
                            break;
                        case 1:
                            ResultKt.throwOnFailure(obj);
                            break;
                        case 2:
                            ResultKt.throwOnFailure(obj);
                            break deviceRegistration;
                        case 3:
                            ResultKt.throwOnFailure(obj);
                            break keyRegistration;
                        case 4:
                            ResultKt.throwOnFailure(obj);
                            break biometricActivation;
                        default:
                            throw new IllegalStateException(StringTable.get(15715));
                    }
                    // Read from the api only after the token request has finished; a null value
                    // throws NullPointerException and stops the run before device registration.
                    String managementToken = this.viewModel.api.managementToken;
                    Intrinsics.checkNotNull(managementToken);
                    this.label = 2;
                    if (TransactionCodeViewModel.startDeviceRegistrationAndActivationForToken(this.viewModel, DataCenter.DATA_CENTER_2, managementToken, this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return CoroutineSingletons.COROUTINE_SUSPENDED;
                    }
                }
                // The same code serves as the activation token for key registration; the call's
                // return value is used only for the suspension check.
                ActivationToken activationToken = new ActivationToken(this.$code);
                this.label = 3;
                Object keyResult = this.viewModel.api.registerKey(activationToken, DataCenter.DATA_CENTER_2, this);
                // Any result other than a suspension means the registration is done.
                if (keyResult != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    keyResult = Unit.INSTANCE;
                }
                if (keyResult == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return CoroutineSingletons.COROUTINE_SUSPENDED;
                }
            }
            // Written only after key registration returned; apply updates the in-memory
            // preferences at once and writes to disk in the background.
            SharedPreferences.Editor editor = this.viewModel.repository.preferences.edit();
            editor.putBoolean(StringTable.get(15627), true);
            editor.apply();
            // The check is made on DATA_CENTER_1 while activation targets DATA_CENTER_2; a null
            // answer counts as false, so biometric activation is skipped and the run goes straight
            // to the result event.
            if (Intrinsics.areEqual(this.viewModel.api.hasFingerprintMethods(DataCenter.DATA_CENTER_1), Boolean.TRUE)) {
                Logger2.debug(StringTable.get(15718), new Object[0]);
                CodeInput codeInput = this.viewModel.navigation.createCodeInput(this.$fragment, false);
                this.label = 4;
                if (TransactionCodeViewModel.activateBiometric(this.viewModel, this.$code, codeInput, DataCenter.DATA_CENTER_2, this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return CoroutineSingletons.COROUTINE_SUSPENDED;
                }
            }
        }
        // Reached after the biometric step, or directly when that step was skipped, including on
        // resumption with label 4.
        this.viewModel.resultEvent.setValue(new Event<>(TransactionCodeViewModel.ViewState.EmptyResult.INSTANCE));
        return Unit.INSTANCE;
    }
}
