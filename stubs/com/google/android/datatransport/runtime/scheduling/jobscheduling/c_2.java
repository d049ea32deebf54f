package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import java.util.EnumSet;
import java.util.Set;

/**
 * transport-runtime's SchedulerConfig under the name runtime.misc.ActionHolder builds: it extends the real
 * class, so the real schedulers' delay and flag logic runs on it. {@link a_2} is its ConfigValue (extending the
 * real one), {@link a_2.a_3} the ConfigValue builder (b = setDelta, c = setMaxAllowedDelay, a = build),
 * {@link b_2} its Flag under the copy's name.
 */
public abstract class c_2 extends SchedulerConfig {

    /** One priority's delay, maximum delay and flags; the real ConfigValue's getters come from {@link b_2}. */
    public abstract static class a_2 extends SchedulerConfig.ConfigValue {

        /** A builder whose flags start empty, as the real ConfigValue.builder(). */
        public static a_3 a() {
            com.google.android.datatransport.runtime.scheduling.jobscheduling.b_2.b_3 builder =
                    new com.google.android.datatransport.runtime.scheduling.jobscheduling.b_2.b_3();
            builder.c = java.util.Collections.emptySet();
            return builder;
        }

        public abstract static class a_3 {

            public abstract a_3 b(long delta);

            public abstract a_3 c(long maxAllowedDelay);

            public abstract a_2 a();
        }
    }

    /** The job flags under the copy's name; {@link #toFlags} gives the real ones. */
    public enum b_2 {
        NETWORK_UNMETERED,
        DEVICE_IDLE;

        static Set<SchedulerConfig.Flag> toFlags(Set<b_2> flags) {
            Set<SchedulerConfig.Flag> real = EnumSet.noneOf(SchedulerConfig.Flag.class);
            for (b_2 flag : flags) {
                real.add(SchedulerConfig.Flag.valueOf(flag.name()));
            }
            return real;
        }
    }
}
