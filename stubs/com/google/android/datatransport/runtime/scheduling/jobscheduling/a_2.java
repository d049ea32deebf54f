package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.time.Clock;

import java.util.EnumMap;
import java.util.Map;

/**
 * transport-runtime's AutoValue_SchedulerConfig (package-private there) under the name runtime.misc.ActionHolder
 * builds: a {@link c_2} (a real SchedulerConfig) over a clock and one config value per priority, the copy's
 * priorities handed to the real ones by name.
 */
public final class a_2 extends c_2 {
    private final Clock clock;
    private final Map<Priority, SchedulerConfig.ConfigValue> values;

    public a_2(Clock clock, Map<payload.Priority, c_2.a_2> values) {
        this.clock = clock;
        this.values = new EnumMap<>(Priority.class);
        for (Map.Entry<payload.Priority, c_2.a_2> entry : values.entrySet()) {
            this.values.put(Priority.valueOf(entry.getKey().name()), entry.getValue());
        }
    }

    @Override
    Clock getClock() {
        return clock;
    }

    @Override
    Map<Priority, SchedulerConfig.ConfigValue> getValues() {
        return values;
    }
}
