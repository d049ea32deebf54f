/*
 * Tracks which password rules a typed string meets and mirrors them onto four chips. evaluate
 * updates the single PasswordRequirements instance in place and returns it. bindChips copies its
 * flags onto the chips, and allRequirementsMet reports whether every rule holds.
 */
package app.platform.helpers;

import com.google.android.material.chip.Chip;

import app.crash.StringDecoder;
import kotlin.jvm.internal.Intrinsics;
import app.logging.Logger2;
import app.review.ReviewUtils;
import kotlin.text.StringsKt;

import java.util.Locale;

public final class PasswordRequirementsChecker {
    /**
     * Mask 15 starts every flag at false, whatever the first four arguments are.
     */
    public PasswordRequirements requirements = new PasswordRequirements(false, false, false, false, 15);

    public final boolean allRequirementsMet() {
        PasswordRequirements passwordRequirements = this.requirements;
        return passwordRequirements.hasValidLength && passwordRequirements.hasLowercase && passwordRequirements.hasUppercase && passwordRequirements.hasDigit;
    }

    /**
     * Returns the shared instance, not a copy, so a result obtained earlier changes on the next
     * call.
     */
    public final PasswordRequirements evaluate(String str) {
        if (str.length() > 0) {
            // 8 to 20 characters pass: 20 is valid, 21 is not.
            this.requirements.hasValidLength = str.length() >= 8 && str.length() < 21;
            CharSequence lowerCase = str.toLowerCase(Locale.getDefault());
            Intrinsics.checkNotNullExpressionValue(lowerCase, StringDecoder.decode(16165));
            // The whole string is compared with its lowercase form, so the flag is true when
            // lowercasing changes something: "Abc1" against "abc1" sets it, while "abc1" does not.
            // The next check mirrors this for lowercase letters, and both checks use the default
            // locale.
            this.requirements.hasUppercase = !StringsKt.contains(str, lowerCase, false);
            CharSequence upperCase = str.toUpperCase(Locale.getDefault());
            Intrinsics.checkNotNullExpressionValue(upperCase, StringDecoder.decode(16166));
            this.requirements.hasLowercase = !StringsKt.contains(str, upperCase, false);
            boolean containsDigit = false;
            for (char c : str.toCharArray()) {
                if (Character.isDigit(c)) {
                    containsDigit = true;
                }
                // Assigned on every pass with the running result, so after the loop it is true if
                // any character is a digit.
                this.requirements.hasDigit = containsDigit;
            }
        } else {
            PasswordRequirements passwordRequirements = this.requirements;
            passwordRequirements.hasValidLength = false;
            passwordRequirements.hasLowercase = false;
            passwordRequirements.hasUppercase = false;
            passwordRequirements.hasDigit = false;
        }
        Logger2.debug(Intrinsics.stringPlus(StringDecoder.decode(16167), this.requirements));
        return this.requirements;
    }

    /**
     * Chips are matched by position: length, uppercase, lowercase, digit.
     */
    public final void bindChips(Chip chip, Chip chip2, Chip chip3, Chip chip4) {
        // Call this after evaluate so the chips show the latest flags.
        ReviewUtils.applyFailureChip(this.requirements.hasValidLength, chip);
        ReviewUtils.applyFailureChip(this.requirements.hasUppercase, chip2);
        ReviewUtils.applyFailureChip(this.requirements.hasLowercase, chip3);
        ReviewUtils.applyFailureChip(this.requirements.hasDigit, chip4);
    }

    public final PasswordRequirements checkRequirements(String str) {
        return evaluate(str);
    }

    public final boolean isValid() {
        return allRequirementsMet();
    }
}
