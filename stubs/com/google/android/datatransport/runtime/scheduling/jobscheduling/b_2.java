/*
 * Unlike AutoValue's class, no equals, hashCode or toString: equal values compare by identity.
 */
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import java.util.Set;

/**
 * transport-runtime's AutoValue_SchedulerConfig_ConfigValue (package-private there) under the name
 * runtime.misc.ActionHolder casts its builder to: a {@link c_2.a_2} holding the values, and {@link b_3} its
 * builder, whose flags field {@code c} the copy sets directly.
 */
public final class b_2 extends c_2.a_2 {
    private final long delta;
    private final long maxAllowedDelay;
    private final Set<c_2.b_2> flags;

    b_2(long delta, long maxAllowedDelay, Set<c_2.b_2> flags) {
        this.delta = delta;
        this.maxAllowedDelay = maxAllowedDelay;
        this.flags = flags;
    }

    @Override
    long getDelta() {
        return delta;
    }

    @Override
    long getMaxAllowedDelay() {
        return maxAllowedDelay;
    }

    @Override
    Set<SchedulerConfig.Flag> getFlags() {
        // Makes a new real-flag set per call, where AutoValue returns the stored set.
        return c_2.b_2.toFlags(flags);
    }

    public static final class b_3 extends c_2.a_2.a_3 {
        private Long delta;
        private Long maxAllowedDelay;
        public Set<c_2.b_2> c;

        @Override
        public b_3 b(long delta) {
            this.delta = delta;
            return this;
        }

        @Override
        public b_3 c(long maxAllowedDelay) {
            this.maxAllowedDelay = maxAllowedDelay;
            return this;
        }

        @Override
        public c_2.a_2 a() {
            String missing = "";
            if (delta == null) {
                missing += " delta";
            }
            if (maxAllowedDelay == null) {
                missing += " maxAllowedDelay";
            }
            if (c == null) {
                missing += " flags";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new b_2(delta, maxAllowedDelay, c);
        }
    }
}
