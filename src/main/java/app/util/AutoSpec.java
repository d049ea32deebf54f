/*
 * Immutable value holding the three properties a Spec exposes: a name, an enabled flag and a size.
 * Equality is checked against any Spec through its getters, so an AutoSpec can equal another Spec
 * implementation with the same three values, and the hash mixes the same three fields.
 */
package app.util;

import app.crash.NativeUtil;

public final class AutoSpec extends Spec {
    public final String name;
    public final boolean enabled;
    public final int size;

    public AutoSpec(String name, boolean enabled, int size) {
        this.name = name;
        this.enabled = enabled;
        this.size = size;
    }


    @Override
    public int getSize() {
        return size;
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // The other side is read through the Spec getters, not fields; this.name must be non-null
        // or the comparison throws NullPointerException.
        if (o instanceof Spec) {
            Spec that = (Spec) o;
            return this.name.equals(that.getName())
                    && this.enabled == that.isEnabled()
                    && this.size == that.getSize();
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each field is folded in by multiplying by 1000003 and then XOR-ing; the boolean maps to
        // 1231 or 1237, as Boolean.hashCode does.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= name.hashCode();
        h$ *= 1000003;
        h$ ^= enabled ? 1231 : 1237;
        h$ *= 1000003;
        h$ ^= size;
        return h$;
    }

    @Override
    public String toString() {
        return NativeUtil.decode(12866)
                + name + NativeUtil.decode(12867)
                + enabled + NativeUtil.decode(12868)
                + size
                + NativeUtil.decode(12869);
    }
}
