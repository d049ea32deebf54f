package app.codec;

import android.content.Context;
import app.crash.StringDecoder;
import com.google.android.gms.common.internal.TelemetryLogging;
import com.google.android.gms.common.internal.TelemetryLoggingClient;
import com.google.android.gms.common.internal.TelemetryLoggingOptions;
import java.util.concurrent.atomic.AtomicLong;

public final class ClientHolder {
  public final TelemetryLoggingClient store;

  /**
   * Stays -1 until a value is stored, for example by FailureCallback.
   */
  public final AtomicLong counter = new AtomicLong(-1L);

  public ClientHolder(Context context, String str) {
    final TelemetryLoggingOptions storeKey = TelemetryLoggingOptions.zaa;
    final TelemetryLoggingOptions key = TelemetryLoggingOptions.builder().setApi(NativeUtil.decode(6633)).build();
    final TelemetryLoggingClient persister = TelemetryLogging.getClient(context, key);
    // The store is fixed at construction and never reassigned.
    this.store = persister;
  }
}
