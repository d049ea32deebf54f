/*
 * Checks a new code and its confirmation against a character-class rule and a length range, and
 * builds the platform-specific code or biometric prompt. validateCodes returns the first failing
 * ValidationResult, or null when both strings pass. It reads allowedCharset, minLength and
 * maxLength, which callers may change before validating. createPrompt picks a fingerprint dialog
 * helper below Android 9 and a CodeInputPrompt otherwise. The other create methods only supply the
 * title and description strings, and the remaining public methods delegate.
 */
package app.platform.helpers;

import android.os.Build;

import app.crash.StringDecoder;
import app.session.CodeInput;
import app.session.CodeInputPrompt;
import com.ixlevan.encap.android.client.api.PinComplexity;
import de.evtavo.securego.wl.R;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class CodeValidator {
    /**
     * Values other than ANY and ALPHA_NUMERIC skip the character-class test, so only the length
     * check applies.
     */
    public PinComplexity allowedCharset = PinComplexity.ANY;
    /**
     * Both bounds are inclusive: lengths 8 through 20 pass, while 7 or 21 characters yield
     * INCORRECT_FORMAT.
     */
    public int minLength = 8;
    public int maxLength = 20;

    public static final class CodeValidationException extends RuntimeException {}

    public enum ValidationResult {
        NO_CHANGES,
        CODE_INCORRECT,
        INCORRECT_FORMAT,
        DIFFERENT_CODES,
        CONFIRMATION_EMPTY,
        CODE_EMPTY,
        CODE_INVALID,
    }

    public final ValidationResult validateCodes(String code, String confirmation) {
        boolean codeEmpty;
        boolean confirmationEmpty;
        // Starts as INCORRECT_FORMAT and is cleared to null only when every format test passes, so
        // null here means the code itself is acceptable.
        ValidationResult validationResult = ValidationResult.INCORRECT_FORMAT;
        // Blank covers null, empty and whitespace-only input, so "   " returns CODE_EMPTY without
        // reaching the format checks.
        if (!(code == null || StringsKt.isBlank(code))) {
            codeEmpty = false;
        } else {
            codeEmpty = true;
        }
        if (codeEmpty) {
            validationResult = ValidationResult.CODE_EMPTY;
        } else {
            boolean hasDigit = false;
            boolean hasLowercase = false;
            boolean hasUppercase = false;
            // Each character counts toward at most one class because digits are tested first;
            // characters in no class, such as '#', are allowed and ignored.
            for (char c : code.toCharArray()) {
                if (Character.isDigit(c)) {
                    hasDigit = true;
                } else if (Character.isUpperCase(c)) {
                    hasUppercase = true;
                } else if (Character.isLowerCase(c)) {
                    hasLowercase = true;
                }
            }
            // Alphanumeric and free-form codes need a digit, an upper- and a lowercase letter
            if ((!ArraysKt.asList(new PinComplexity[]{PinComplexity.ALPHA_NUMERIC, PinComplexity.ANY}).contains(this.allowedCharset) || hasDigit && hasUppercase && hasLowercase)
                    && code.length() >= this.minLength && code.length() <= this.maxLength) {
                // Example with ANY and the default bounds: "Secret12" has all three classes and 8
                // characters, so it clears; "secret12" has no uppercase letter and returns
                // INCORRECT_FORMAT.
                validationResult = null;
            }
        }
        if (validationResult != null) {
            return validationResult;
        }
        // The confirmation is examined only after the code passes, so a bad code reports its own
        // error even when the confirmation is also empty.
        if (confirmation == null || StringsKt.isBlank(confirmation)) {
            confirmationEmpty = true;
        } else {
            confirmationEmpty = false;
        }
        if (confirmationEmpty) {
            return ValidationResult.CONFIRMATION_EMPTY;
        }
        // The comparison is exact and case-sensitive; returning null means both inputs are
        // accepted.
        if (!Intrinsics.areEqual(code, confirmation)) {
            return ValidationResult.DIFFERENT_CODES;
        }
        return null;
    }

    public final CodeInput createPrompt(androidx.fragment.app.FragmentActivity appFragment, String title, String description, boolean requireConfirmation) {
        CodeInput authCancelHelper;
        // Below API 28 (Android 9) the fingerprint dialog path is used; from 28 on,
        // CodeInputPrompt receives the same four values.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            AuthCancelHelper authCancelHelper2 = new AuthCancelHelper(appFragment);
            authCancelHelper = authCancelHelper2;
            FingerprintDialog fingerprintDialog = authCancelHelper2.authHelper;
            fingerprintDialog.title = title;
            fingerprintDialog.subtitle = description;
            String string = appFragment.getString(R.string.btn_cancel);
            Intrinsics.checkNotNullExpressionValue(string, StringDecoder.decode(16246));
            authCancelHelper2.authHelper.cancelLabel = string;
            authCancelHelper2.requireConfirmation = requireConfirmation;
        } else {
            CodeInputPrompt codeInputPrompt = new CodeInputPrompt(appFragment, appFragment);
            authCancelHelper = codeInputPrompt;
            codeInputPrompt.title = title;
            codeInputPrompt.subtitle = description;
            codeInputPrompt.cancelLabel = appFragment.getString(R.string.btn_cancel);
            codeInputPrompt.requireConfirmation = requireConfirmation;
        }
        return authCancelHelper;
    }

    public final CodeInput createDefaultPrompt(androidx.fragment.app.FragmentActivity appFragment) {
        String string = appFragment.getString(R.string.biometric_prompt_title);
        Intrinsics.checkNotNullExpressionValue(string, StringDecoder.decode(16247));
        String string2 = appFragment.getString(R.string.biometric_prompt_description);
        Intrinsics.checkNotNullExpressionValue(string2, StringDecoder.decode(16248));
        // The default prompt never requires confirmation.
        return createPrompt(appFragment, string, string2, false);
    }

    public final CodeInput createConfirmationPrompt(androidx.fragment.app.FragmentActivity appFragment, boolean requireConfirmation) {
        Intrinsics.checkNotNullParameter(appFragment, StringDecoder.decode(16249));
        String string = appFragment.getString(R.string.biometric_prompt_confirmation_title);
        Intrinsics.checkNotNullExpressionValue(string, StringDecoder.decode(16250));
        String string2 = appFragment.getString(R.string.biometric_prompt_confirmation_description);
        Intrinsics.checkNotNullExpressionValue(string2, StringDecoder.decode(16251));
        return createPrompt(appFragment, string, string2, requireConfirmation);
    }

    /**
     * Gives the same result as validateCodes, including null on success.
     */
    public final ValidationResult validatePasswords(String code, String confirmation) {
        return validateCodes(code, confirmation);
    }

    public final CodeInput createInput(androidx.fragment.app.FragmentActivity appFragment) {
        return createDefaultPrompt(appFragment);
    }

    /**
     * createAuthInput and createCodeInput behave identically; both forward to
     * createConfirmationPrompt.
     */
    public final CodeInput createAuthInput(androidx.fragment.app.FragmentActivity appFragment, boolean requireConfirmation) {
        return createConfirmationPrompt(appFragment, requireConfirmation);
    }

    public final CodeInput createCodeInput(androidx.fragment.app.FragmentActivity appFragment, boolean requireConfirmation) {
        return createConfirmationPrompt(appFragment, requireConfirmation);
    }
}
