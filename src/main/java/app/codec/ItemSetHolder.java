/*
 * Value holder for an ImmutableListBase of ItemKey taken from an ActionHolder's target.
 */
package app.codec;

import java.util.Arrays;
import runtime.misc.ActionHolder;

public final class ItemSetHolder {
    public final ImmutableListBase<ItemKey> items;

    public ItemSetHolder(ActionHolder actionHolder) {
        // Throws ClassCastException if the target is not an ImmutableListBase.
        this.items = (ImmutableListBase) actionHolder.target;
    }

    @Override
    public final int hashCode() {
        // The result is 31 plus the list's hash code, or 31 when items is null.
        return Arrays.hashCode(new Object[]{this.items});
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof ItemSetHolder)) {
            return false;
        }
        ItemSetHolder other = (ItemSetHolder) object;
        return g3.k_2.a(this.items, other.items);
    }
}
