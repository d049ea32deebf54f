/*
 * Runs barcode detection through a LocalDetector delegate and records the outcome of each call in
 * three ways. detect serializes calls on the instance and times the delegate. It then passes the
 * barcodes, or the failure's error code, to logDetection before returning or rethrowing.
 * logDetection turns the barcodes into lists of format and type enums and hands a deferred
 * per-call event to the CacheEntry logger. It also adds the duration to an aggregate that is
 * flushed with latency statistics when the logger allows. Finally it reports a telemetry record
 * through ClientHolder at most once per 30 minutes.
 */
package app.barcode.mlkit;

import android.content.Context;
import android.os.SystemClock;

import app.codec.ArrayListMultimap;
import app.codec.BarcodeFormat;
import app.codec.BarcodeType;
import app.codec.CacheEntry;
import app.codec.ClientHolder;
import app.codec.ClientInfo2;
import app.codec.ErrorCode;
import app.codec.EventDetails;
import app.codec.EventType;
import app.codec.ExtractionTask;
import app.codec.FailureCallback;
import app.codec.ListBuilder;
import app.codec.ListMultimap;
import app.codec.MetricsMessage;
import app.codec.PrefsHolder;
import app.codec.SizeType;
import app.crash.NativeUtil;
import app.crypto.Asn1InputStream;
import app.crypto.Dispatcher;
import app.remote.RangeInfo;
import app.remote.Store;
import barcode.Barcode;
import barcode.Session;
import callback.i_2;
import callback.k_2;
import callback.TaskImpl;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.TelemetryData;
import common.ContextSource;
import common.Detector;
import common.Input;
import input.Frame;
import runtime.misc.ActionHolder;
import status.StatusException;
import telemetry.Persister;
import util.Clock;
import util.LatencyTracker;

import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class BarcodeDetectorImpl extends Detector {
    /**
     * Given each frame inside the lock, before the delegate runs.
     */
    public final LatencyTracker latencyTracker;
    public final LocalDetector delegate;
    /**
     * Throttles the telemetry report: a counter of -1 lets the next report through, otherwise it
     * is compared with elapsed realtime; store receives the record.
     */
    public final ClientHolder throttle;
    public final Session detectorOptions;
    /**
     * Rate-limits event types through shouldLog and lastLogTimes, and keeps pending aggregates in
     * aggregatedEvents.
     */
    public final CacheEntry logger;
    /**
     * Chooses the thick or thin size type in aggregated events, and the key of the telemetry
     * record.
     */
    public boolean thick;
    /**
     * Shared by all instances; copied into each aggregate key and per-call event, and set to false
     * after every successful detect.
     */
    public static boolean thickModuleLoaded;
    public static final Clock clock;

    static {
        NativeUtil.a(BarcodeDetectorImpl.class, 41);
        clock = Clock.INSTANCE;
    }

    /**
     * Only contextSource and detectorOptions are null-checked; the telemetry throttle is bound to
     * the context taken from contextSource.
     */
    public BarcodeDetectorImpl(ContextSource contextSource, Session detectorOptions, LocalDetector delegate, CacheEntry logger) {
        this.latencyTracker = new LatencyTracker();
        Preconditions.checkNotNull(contextSource, NativeUtil.a(3026));
        Preconditions.checkNotNull(detectorOptions, NativeUtil.a(3027));
        this.detectorOptions = detectorOptions;
        this.delegate = delegate;
        this.logger = logger;
        Context context = contextSource.getContext();
        this.throttle = new ClientHolder(context, NativeUtil.a(3028));
    }

    @Override
    public final Object detect(Input input) throws StatusException {
        List<Barcode> detect;

        // Any Input that is not a Frame fails here with ClassCastException.
        Frame frame = (Frame) input;
        // The lock keeps concurrent detect calls on one instance from overlapping in the delegate
        // and the tracker.
        synchronized (this) {
            // Elapsed realtime is monotonic, so the measured duration is not affected by
            // wall-clock changes.
            long start = SystemClock.elapsedRealtime();
            this.latencyTracker.record(frame);

            try {
                detect = this.delegate.detect(frame);
                logDetection(ErrorCode.NO_ERROR, start, frame, detect);
                thickModuleLoaded = false;
            } catch (StatusException e) {
                // Status code 14 is reported as MODEL_NOT_DOWNLOADED and every other code as
                // UNKNOWN_ERROR. The failure is logged with no barcodes and then rethrown
                // unchanged.
                logDetection(e.code == 14 ? ErrorCode.MODEL_NOT_DOWNLOADED : ErrorCode.UNKNOWN_ERROR, start, frame, null);
                throw e;
            }
        }

        return detect;
    }

    /**
     * Records one detection. barcodes is null on failure, which yields empty format and type
     * lists. startTime must come from SystemClock.elapsedRealtime, because the duration is
     * measured against that clock.
     */
    public final void logDetection(ErrorCode errorCode, long startTime, Frame frame, List<Barcode> barcodes) {
        ListBuilder formats = new ListBuilder();
        ListBuilder types = new ListBuilder();
        if (barcodes != null) {
            for (Barcode barcode : barcodes) {
                BarcodeFormat format;
                int value = barcode.data.getFormat();
                // Formats above 4096, and format 0, become -1, the key for FORMAT_UNKNOWN. For
                // example, 8192 gives -1, while 3 stays 3, misses the map and also ends up as
                // FORMAT_UNKNOWN.
                if (value <= 4096) {
                    if (value == 0) {
                        value = -1;
                    }
                } else {
                    value = -1;
                }
                format = BarcodeUtils.formatMap.get(value);
                if (format == null) {
                    format = BarcodeFormat.FORMAT_UNKNOWN;
                }
                formats.add(format);
                value = barcode.data.getValueType();
                // Value types missing from typeMap, anything outside 0 to 12, fall back to
                // TYPE_UNKNOWN.
                BarcodeType type = BarcodeUtils.typeMap.get(value);
                if (type == null) {
                    type = BarcodeType.TYPE_UNKNOWN;
                }
                types.add(type);
            }
        }
        long durationMs = SystemClock.elapsedRealtime() - startTime;
        // The per-call event is not built here; the supplier goes to logLazily together with the
        // values it needs.
        DetectionLogEventSupplier supplier = new DetectionLogEventSupplier(this, durationMs, errorCode, formats, types, frame);
        CacheEntry logger = this.logger;
        EventType eventType = EventType.ON_DEVICE_BARCODE_DETECT;
        logger.logLazily(supplier, eventType);
        // The aggregate key combines the error code, the shared thick flag, the configured formats
        // and the detected format and type lists; durations are grouped under this key in the
        // multimap.
        Dispatcher dispatcher = new Dispatcher(1);
        dispatcher.registry = errorCode;
        dispatcher.index = thickModuleLoaded;
        dispatcher.pending = BarcodeUtils.buildOptions(this.detectorOptions);
        dispatcher.current = formats.build();
        dispatcher.context = types.build();
        MetricsMessage metricsMessage = new MetricsMessage(dispatcher);
        // Carries this detector so the flush loop below can read its thick flag.
        ActionHolder dispatch = new ActionHolder(8); dispatch.target = this;
        logger = this.logger;
        eventType = EventType.AGGREGATED_ON_DEVICE_BARCODE_DETECTION;
        // The multimap for this event type is created on first use and removed after each flush,
        // so it only holds durations added since the last flush.
        if (!logger.aggregatedEvents.containsKey(eventType)) {
            logger.aggregatedEvents.put(eventType, new ArrayListMultimap());
        }
        ListMultimap durations = (ListMultimap) logger.aggregatedEvents.get(eventType);
        durations.put(metricsMessage, durationMs);
        long timestamp = SystemClock.elapsedRealtime();
        // When the logger allows, each key's durations are summarized and sent as a separate
        // event, then the whole aggregate is dropped; otherwise durations keep accumulating.
        if (logger.shouldLog(eventType, timestamp)) {
            logger.lastLogTimes.put(eventType, timestamp);
            Iterator keys = durations.keySet().iterator();

            while (keys.hasNext()) {
                MetricsMessage messageValues = (MetricsMessage) keys.next();
                List durationsMs = durations.get(messageValues);
                Collections.sort(durationsMs);
                PrefsHolder stats = new PrefsHolder(0);
                long sum = 0L;

                Long duration;
                for (Iterator values = durationsMs.iterator(); values.hasNext(); sum = duration + sum) {
                    duration = (Long) values.next();
                }

                // Integer mean of the durations; for example, 10, 20 and 40 ms give 23. Like the
                // values below, it is masked to clear the sign bit.
                stats.third = Long.valueOf(sum / (long) durationsMs.size()) & 9223372036854775807L;
                // Stores the 100th, 75th, 50th, 25th and 0th percentiles of the sorted durations.
                stats.first = Long.valueOf(CacheEntry.percentile(durationsMs, 100.0D)) & 9223372036854775807L;
                stats.sixth = Long.valueOf(CacheEntry.percentile(durationsMs, 75.0D)) & 9223372036854775807L;
                stats.fifth = Long.valueOf(CacheEntry.percentile(durationsMs, 50.0D)) & 9223372036854775807L;
                stats.fourth = Long.valueOf(CacheEntry.percentile(durationsMs, 25.0D)) & 9223372036854775807L;
                stats.second = Long.valueOf(CacheEntry.percentile(durationsMs, 0.0D)) & 9223372036854775807L;
                ClientInfo2 info = new ClientInfo2(stats);
                int count = durations.get(messageValues).size();
                BarcodeDetectorImpl detector = (BarcodeDetectorImpl) dispatch.target;

                PrefsHolder prefs = new PrefsHolder(1);
                prefs.third = detector.thick ? SizeType.TYPE_THICK : SizeType.TYPE_THIN;
                EventDetails details = new EventDetails(2);
                // Number of calls behind these statistics, masked so it stays non-negative.
                details.third = Integer.valueOf(count).intValue() & 2147483647;
                details.first = messageValues;
                details.second = info;
                prefs.sixth = new ExtractionTask(details);
                Asn1InputStream input = Asn1InputStream.ofStream(prefs);
                logger.send(input, eventType, logger.getSessionInfo());
            }

            logger.aggregatedEvents.remove(eventType);
        }

        // The record's wall-clock start is its end minus the measured duration; for example,
        // 1,700,000 ms and 40 ms give 1,699,960 ms.
        long now = System.currentTimeMillis();
        boolean thick = this.thick;
        long startTimeMillis = now - durationMs;
        ClientHolder throttle = this.throttle;
        // A thin detector reports under key 24301, a thick one under 24302.
        int methodKey = true != thick ? 24301 : 24302;
        int statusCode = errorCode.code;
        // Locking the holder keeps the time check and the report together when callers run
        // concurrently.
        synchronized (throttle) {
            long currentTime = SystemClock.elapsedRealtime();
            // report at most once every 30 minutes
            if (throttle.counter.get() == -1L || (currentTime - throttle.counter.get()) > TimeUnit.MINUTES.toMillis(30L)) {
                // With the last report at elapsed 1,000,000 ms, the next one goes out only after
                // 2,800,000 ms, since 30 minutes is 1,800,000 ms.
                Store store = throttle.store;
                TelemetryData data = new TelemetryData(0, Arrays.asList(new RangeInfo(methodKey, statusCode, 0, startTimeMillis, now, null, null, 0)));
                // The cast requires the holder's store to be a Persister.
                i_2<Void> task = ((Persister) store).log(data);
                FailureCallback callback = new FailureCallback(throttle, currentTime);
                TaskImpl<Void> taskImpl = (TaskImpl) task;
                Objects.requireNonNull(taskImpl);
                // Only a failure listener is attached, given the holder and this report's time;
                // nothing is attached for success.
                taskImpl.addOnFailureListener(k_2.a, callback);
            }
        }

    }
}
