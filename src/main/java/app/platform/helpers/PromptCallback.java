/*
 * Turns BiometricPrompt callbacks into Event-wrapped AuthOutcome values posted to the LiveData it
 * was given: SUCCESS on success, ERROR on any error.
 */
package app.platform.helpers;

import androidx.biometric.BiometricPrompt;

import app.crash.StringDecoder;

public final class PromptCallback extends BiometricPrompt.AuthenticationCallback {
        public final androidx.lifecycle.MutableLiveData<Event<BiometricHelper.AuthOutcome>> result;

        public PromptCallback(androidx.lifecycle.MutableLiveData<Event<BiometricHelper.AuthOutcome>> result) {
            super();
            this.result = result;
        }

        @Override
        public void onAuthenticationError(int errorCode, CharSequence errString) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(errString, StringDecoder.decode(11391));
            // The error code and message are dropped, so cancellations and lockouts alike become
            // ERROR. postValue may be called from any thread, but if several values are posted
            // before delivery, only the last arrives.
            this.result.postValue(new Event<>(BiometricHelper.AuthOutcome.ERROR));
        }

        @Override
        public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result, StringDecoder.decode(11392));
            this.result.postValue(new Event<>(BiometricHelper.AuthOutcome.SUCCESS));
        }

        @Override
        public void onAuthenticationFailed() {
            // A rejected attempt is not final; the prompt stays open for another try.
            super.onAuthenticationFailed();
        }
    }
