package app.remote;

import app.util.StringUtil;

/**
 * Guava's Objects under the name app/codec/KeyPair2 uses: equal hands on to the first commit's copy of
 * Objects.equal, app.util.StringUtil.equal.
 */
public final class ObjectHelper {

    public static boolean equal(Object a, Object b) {
        return StringUtil.equal(a, b);
    }

    /**
     * play-services-basement's Objects.ToStringHelper (final, private constructor) under the name app/availability's
     * Feature and ServiceStatus make with new: each call hands on to a real helper for the object.
     */
    public static final class ToStringBuilder {
        private final com.google.android.gms.common.internal.Objects.ToStringHelper helper;

        public ToStringBuilder(Object instance) {
            this.helper = com.google.android.gms.common.internal.Objects.toStringHelper(instance);
        }

        public ToStringBuilder add(String name, Object value) {
            this.helper.add(name, value);
            return this;
        }

        @Override
        public String toString() {
            return this.helper.toString();
        }
    }
}
