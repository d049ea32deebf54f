/*
 * Wraps androidx biometric authentication for a fragment. checkAvailability maps
 * BiometricManager's answer to a three-value Availability. authenticate shows a BiometricPrompt
 * whose PromptCallback posts an AuthOutcome into a fresh LiveData. A PromptResultObserver, wrapped
 * in EventObserver and bound to the fragment's view lifecycle, then runs onSuccess or onError and
 * detaches itself.
 */
package app.platform.helpers;

import android.content.Context;

import androidx.biometric.BiometricManager;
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
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, StringDecoder.decode(12521));
        this.context = context;
    }

    public final Availability checkAvailability() {
        // Default for any unlisted result. A result of 0 maps to AVAILABLE and 11 to UNAVAILABLE;
        // 1 or any other code stays NOT_SUPPORTED.
        Availability availability = Availability.NOT_SUPPORTED;
        BiometricManager biometricManager = BiometricManager.from(context);
        // 255 = BIOMETRIC_WEAK authenticators
        switch (biometricManager.canAuthenticate(255)) {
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
            androidx.fragment.app.Fragment activity,
            String title,
            String subtitle,
            String negativeButtonText,
            kotlin.jvm.functions.Function0<kotlin.Unit> onError,
            kotlin.jvm.functions.Function0<kotlin.Unit> onSuccess) {
        // subtitle and onError are not checked and may be null. A null onError means a failed
        // prompt runs no callback.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(12522));
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(title, StringDecoder.decode(12523));
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(negativeButtonText, StringDecoder.decode(12524));
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onSuccess, StringDecoder.decode(12525));

        // A new LiveData per call, so the outcome of one prompt never reaches the observer of
        // another.
        androidx.lifecycle.MutableLiveData<Event<AuthOutcome>> result = new androidx.lifecycle.MutableLiveData<>();
        // Uses the view lifecycle owner, so this must be called while the fragment has a view. The
        // observer only receives values while that owner is at least started.
        result.observe(
                activity.getViewLifecycleOwner(),
                new EventObserver<>(new PromptResultObserver(onSuccess, onError, result, activity)));

        // Prompt callbacks run on the main executor of the stored context.
        Executor executor = androidx.core.content.ContextCompat.getMainExecutor(context);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(executor, StringDecoder.decode(12526));


        BiometricPrompt biometricPrompt = new BiometricPrompt(
                activity,
                executor,
                new PromptCallback(result));

        BiometricPrompt.PromptInfo.Builder builder = new BiometricPrompt.PromptInfo.Builder();
        builder.setTitle(title);
        builder.setSubtitle(subtitle);
        builder.setNegativeButtonText(negativeButtonText);

        BiometricPrompt.PromptInfo promptInfo = builder.build();
        biometricPrompt.authenticate(promptInfo);
    }

    public static void authenticate$default(BiometricHelper helper, androidx.fragment.app.Fragment activity, String title,
            String subtitle, String negativeButtonText, kotlin.jvm.functions.Function0 onError, kotlin.jvm.functions.Function0 onSuccess, int mask) {
        // The mask and onError arguments are ignored: onError is always passed as null, so only
        // onSuccess reacts.
        helper.authenticate(activity, title, subtitle, negativeButtonText, null, onSuccess);
    }
}
