package app.platform.helpers;

import android.content.Context;

import androidx.biometric.BiometricPrompt;

import app.crash.StringDecoder;

import java.util.concurrent.Executor;

public final class BiometricHelper {
    public final Context context;

    public enum AuthOutcome {
        SUCCESS,
        ERROR;
    }

    public static enum Availability {
        NOT_SUPPORTED,
        UNAVAILABLE,
        AVAILABLE;
    }

    public BiometricHelper(Context context) {
        x.k_2.i(context, StringDecoder.decode(12521));
        this.context = context;
    }

    /**
     * Maps the result for authenticator mask 255 to Availability. 0 gives AVAILABLE and 11 gives
     * UNAVAILABLE. Any unlisted code gives NOT_SUPPORTED, as 1 does.
     */
    public final Availability checkAvailability() {
        Availability availability = Availability.NOT_SUPPORTED;
        androidx.biometric.p_2 biometricManager = new androidx.biometric.p_2(new androidx.biometric.p_2.c_2(context));
        // 255 = BIOMETRIC_WEAK authenticators
        switch (biometricManager.a(255)) {
            case 0:
                availability = Availability.AVAILABLE;
                break;
            case 1:
                availability = Availability.NOT_SUPPORTED;
                break;
            case 11:
                availability = Availability.UNAVAILABLE;
                break;
        }
        return(availability);

    }

    public final void authenticate(
            androidx.fragment.app.n_2 activity,
            String title,
            String subtitle,
            String negativeButtonText,
            x9.a_2<o9.q_2> onError,
            x9.a_2<o9.q_2> onSuccess) {
        // Subtitle and onError are not checked; onError may be null.
        x.k_2.i(activity, StringDecoder.decode(12522));
        x.k_2.i(title, StringDecoder.decode(12523));
        x.k_2.i(negativeButtonText, StringDecoder.decode(12524));
        x.k_2.i(onSuccess, StringDecoder.decode(12525));

        // This LiveData carries prompt outcomes to an observer tied to the activity lifecycle. The
        // observer detaches after the first outcome.
        androidx.lifecycle.u_2<Event<AuthOutcome>> result = new androidx.lifecycle.u_2<>();
        result.e(
                activity.N(),
                new EventObserver<>(new PromptResultObserver(onSuccess, onError, result, activity)));

        Executor executor = w0.a_2.b(context);
        x.k_2.h(executor, StringDecoder.decode(12526));


        BiometricPrompt biometricPrompt = new BiometricPrompt(
                activity,
                executor,
                new PromptCallback(result));

        BiometricPrompt.d_2.a_2 builder = new BiometricPrompt.d_2.a_2();
        builder.a = title;
        builder.b = subtitle;
        builder.d = negativeButtonText;

        BiometricPrompt.d_2 promptInfo = builder.a();
        biometricPrompt.a(promptInfo, null);
    }

    /**
     * Always passes null for onError, whatever the mask or the supplied onError.
     */
    public static void authenticate$default(BiometricHelper helper, androidx.fragment.app.n_2 activity, String title,
            String subtitle, String negativeButtonText, x9.a_2 onError, x9.a_2 onSuccess, int mask) {
        helper.authenticate(activity, title, subtitle, negativeButtonText, null, onSuccess);
    }
}
