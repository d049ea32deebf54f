/*
 * Mutable holder for four password checks (length, lowercase, uppercase, digit), with value
 * equality over all four flags.
 */
package app.platform.helpers;

import app.crash.StringDecoder;

public final class PasswordRequirements {
    public boolean hasDigit;
    public boolean hasLowercase;
    public boolean hasUppercase;
    public boolean hasValidLength;

    public PasswordRequirements() {
        this(false, false, false, false, 15);
    }

    /**
     * The last argument is a bit mask: bits 1, 2, 4 and 8 force hasValidLength, hasLowercase,
     * hasUppercase and hasDigit to false. For example, (true, true, false, false, 1) gives
     * hasValidLength false and hasLowercase true, and mask 15 clears all four flags.
     */
    public PasswordRequirements(boolean z, boolean z2, boolean z3, boolean z4, int i) {
        z = (i & 1) != 0 ? false : z;
        z2 = (i & 2) != 0 ? false : z2;
        z3 = (i & 4) != 0 ? false : z3;
        z4 = (i & 8) != 0 ? false : z4;
        this.hasValidLength = z;
        this.hasLowercase = z2;
        this.hasUppercase = z3;
        this.hasDigit = z4;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PasswordRequirements)) {
            return false;
        }
        PasswordRequirements passwordRequirements = (PasswordRequirements) obj;
        return this.hasValidLength == passwordRequirements.hasValidLength && this.hasLowercase == passwordRequirements.hasLowercase && this.hasUppercase == passwordRequirements.hasUppercase && this.hasDigit == passwordRequirements.hasDigit;
    }

    @Override
    public int hashCode() {
        // Combines the flags in the same order as equals, with a factor of 31: all true gives
        // ((1*31+1)*31+1)*31+1 = 30784, and all false gives 0.
        int result = (this.hasValidLength ? 1 : 0) * 31;
        result = (result + (this.hasLowercase ? 1 : 0)) * 31;
        result = (result + (this.hasUppercase ? 1 : 0)) * 31;
        return result + (this.hasDigit ? 1 : 0);
    }

    @Override
    public String toString() {
        StringBuilder builder = androidx.activity.c_2.a(StringDecoder.decode(16148));
        builder.append(this.hasValidLength);
        builder.append(StringDecoder.decode(16149));
        builder.append(this.hasLowercase);
        builder.append(StringDecoder.decode(16150));
        builder.append(this.hasUppercase);
        builder.append(StringDecoder.decode(16151));
        return androidx.recyclerview.widget.p_2.a(builder, this.hasDigit, ')');
    }
}
