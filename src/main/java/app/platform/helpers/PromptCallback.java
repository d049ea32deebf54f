package app.platform.helpers;

import androidx.biometric.BiometricPrompt;

import app.crash.StringDecoder;

/**
 * Turns prompt callbacks into AuthOutcome events posted to result.
 */
public final class PromptCallback extends BiometricPrompt.a_2 {
        public final androidx.lifecycle.u_2<Event<BiometricHelper.AuthOutcome>> result;

        public PromptCallback(androidx.lifecycle.u_2<Event<BiometricHelper.AuthOutcome>> result) {
            super();
            this.result = result;
        }

        @Override
        public void a(int errorCode, CharSequence errString) {
            x.k_2.i(errString, StringDecoder.decode(11391));
            // errorCode and errString are not inspected; every error becomes ERROR.
            this.result.j(new Event<>(BiometricHelper.AuthOutcome.ERROR));
        }

        @Override
        public void c(BiometricPrompt.b_2 result) {
            x.k_2.i(result, StringDecoder.decode(11392));
            this.result.j(new Event<>(BiometricHelper.AuthOutcome.SUCCESS));
        }

        @Override
        public void b() {
            this.result.j(new Event<>(BiometricHelper.AuthOutcome.ERROR));
        }
    }
