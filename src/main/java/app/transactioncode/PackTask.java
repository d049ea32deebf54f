/*
 * Coroutine body that undoes biometric activation one data centre at a time. It checks
 * DATA_CENTER_1 and deactivates it if active, then does the same for DATA_CENTER_2, suspending at
 * most once per centre. The label records which deactivate call is pending, so a resume skips past
 * it. The auth method is chosen from the API level on every entry, so both calls use the same
 * method.
 */
package app.transactioncode;

import android.os.Build;

import app.keystore.AuthManager;

import com.ixlevan.encap.android.client.api.AuthMethod;

import de.evtavo.securego.repos.DataCenter;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * After a failed biometric activation: the biometric method is removed again from each data centre
 * that has it (DATA_CENTER_1 at label 1, DATA_CENTER_2 at label 2), so no centre is left half set up.
 */
public final class PackTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final SettingsTransactionCodeViewModel viewModel;

    public PackTask(SettingsTransactionCodeViewModel settingsTransactionCodeViewModel, Continuation<? super PackTask> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = settingsTransactionCodeViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new PackTask(this.viewModel, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object obj, Object continuation) {
        return new PackTask(this.viewModel, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        AuthManager encapClient = this.viewModel.encapClient;
        // Android 9 and newer use the biometric prompt, older versions the fingerprint method.
        AuthMethod method = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? AuthMethod.DEVICE_ANDROID_BIOMETRIC_PROMPT : AuthMethod.DEVICE_ANDROID_FINGERPRINT;
        // step keeps the label as it was on entry, because this.label is overwritten before the
        // second call.
        int step = this.label;
        if (step == 0) {
            ResultKt.throwOnFailure(obj);
            // Boolean.TRUE.equals counts a null answer from isBiometricActivated as not activated.
            if (Boolean.TRUE.equals(encapClient.isBiometricActivated(DataCenter.DATA_CENTER_1))) {
                this.label = 1;
                // A COROUTINE_SUSPENDED return hands control back, and the call later resumes this
                // body with label 1.
                if (AuthManager.deactivate(encapClient, method, DataCenter.DATA_CENTER_1, null, this, 4) == suspended) {
                    return suspended;
                }
            }
        } else if (step == 1 || step == 2) {
            ResultKt.throwOnFailure(obj);
        } else {
            throw new IllegalStateException();
        }
        // step <= 1 checks DATA_CENTER_2 after the first centre is done. That covers step 0 with
        // no suspension and step 1 on resume. It skips step 2, where the second deactivation has
        // already finished.
        if (step <= 1 && Boolean.TRUE.equals(encapClient.isBiometricActivated(DataCenter.DATA_CENTER_2))) {
            this.label = 2;
            if (AuthManager.deactivate(encapClient, method, DataCenter.DATA_CENTER_2, null, this, 4) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }
}
