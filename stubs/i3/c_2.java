package i3;

import android.content.Context;

import com.google.android.gms.common.api.internal.ApiKey;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.common.internal.TelemetryLogging;
import com.google.android.gms.common.internal.TelemetryLoggingClient;
import com.google.android.gms.common.internal.TelemetryLoggingOptions;
import com.google.android.gms.tasks.Task;

/**
 * Play Services' telemetry logging client (the internal class behind TelemetryLogging.getClient) under the
 * name app/codec/ClientHolder constructs: it hands each call on to the real client made for the context
 * and the options' API name.
 */
public final class c_2 implements g3.n_2 {

    public final TelemetryLoggingClient client;

    public c_2(Context context, g3.o_2 options) {
        this.client = TelemetryLogging.getClient(context,
                TelemetryLoggingOptions.builder().setApi(options.api).build());
    }

    @Override
    public Task<Void> log(TelemetryData data) {
        return client.log(data);
    }

    @Override
    public ApiKey<TelemetryLoggingOptions> getApiKey() {
        return client.getApiKey();
    }
}
