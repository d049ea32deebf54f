/*
 * Value object pairing a Target with an Integer priority, compared and hashed by those two fields.
 */
package app.codec;

import androidx.appcompat.widget.q_2;
import app.remote.ObjectHelper;
import java.util.Arrays;

public final class KeyPair2 {

    public final Target target;

    public final Integer priority;

    @Override
    public final int hashCode() {
        // The two trailing nulls are the same in every instance, so equal target and priority
        // always yield equal hashes, as equals requires.
        return Arrays.hashCode(new Object[] {target, priority, null, null});
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof KeyPair2)) return false;
        KeyPair2 other = (KeyPair2) obj;
        return ObjectHelper.equal(target, other.target)
                && ObjectHelper.equal(priority, other.priority)
                && ObjectHelper.equal(null, null)
                && ObjectHelper.equal(null, null);
    }

    /**
     * Casts the builder's S and T to Target and Integer; any other type throws ClassCastException.
     */
    public KeyPair2(q_2 builder) {
        this.target = (Target) builder.S;
        this.priority = (Integer) builder.T;
    }
}
