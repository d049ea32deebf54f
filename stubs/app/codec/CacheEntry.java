package app.codec;

import app.barcode.mlkit.DetectionLogEventSupplier;
import app.crypto.Asn1InputStream;

import com.google.mlkit.common.sdkinternal.MLTaskExecutor;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Stand-in for ML Kit's (vision) logger, written from app/codec/InitTask: the app id and version it puts into
 * each event's system info, the locale tags made once per process, the task fetching the ML SDK instance id
 * and its fallback (the SharedPrefManager), and the callback that receives the filled event.
 */
public final class CacheEntry {
    public static ImmutableArray<String> cachedLocales;

    public String appId;
    public String appName;
    public c4.i_2<String> fetcher;
    public n7.m_2 fallback;
    public Callback callback;

    /** app/barcode/mlkit's part: events grouped per type until their window allows sending them. */
    public final Map<EventType, Object> aggregatedEvents = new HashMap<>();
    /** When each event type was last sent (elapsed realtime). */
    public final Map<EventType, Long> lastLogTimes = new HashMap<>();

    /**
     * Builds the event on the worker thread and sends it there. Marker declares no method in the copies; the
     * one supplier they hand in, DetectionLogEventSupplier, builds its event with buildLogEvent.
     */
    public void logLazily(Marker supplier, final EventType eventType) {
        final DetectionLogEventSupplier lazy = (DetectionLogEventSupplier) supplier;
        MLTaskExecutor.workerThreadExecutor().execute(() -> send(lazy.buildLogEvent(), eventType, getSessionInfo()));
    }

    /** An event type may be sent again once 30 seconds have passed since it was last sent. */
    public boolean shouldLog(EventType eventType, long now) {
        Long last = lastLogTimes.get(eventType);
        return last == null || now - last >= TimeUnit.SECONDS.toMillis(30);
    }

    /** Hands the event, with its type and the session key, to InitTask on the worker thread. */
    public void send(Asn1InputStream event, EventType eventType, String sessionInfo) {
        MLTaskExecutor.workerThreadExecutor().execute(new InitTask(this, event, new ConfigBundle(eventType), sessionInfo));
    }

    /** The ML SDK instance id: the fetched one once it is there, else the fallback's. */
    public String getSessionInfo() {
        if (fetcher != null && fetcher.isReady()) {
            return fetcher.get();
        }
        return fallback != null ? fallback.getSource() : null;
    }

    /** The value at percentile p (0 to 100) of an ascending list: the ceil(p% of size)-th element, at least the first. */
    public static long percentile(List<Long> sorted, double p) {
        int index = (int) Math.ceil(p / 100.0 * sorted.size()) - 1;
        return sorted.get(Math.max(index, 0));
    }
}
