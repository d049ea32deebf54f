package util;

import android.os.SystemClock;

import java.util.LinkedList;

import input.Frame;

/**
 * Stand-in for ML Kit's BitmapInStreamingChecker (it takes the real InputImage), written from
 * app/barcode/mlkit/BarcodeDetectorImpl: it keeps the times of the last five bitmap frames and notes when
 * five arrived within five seconds (bitmaps fed as a stream), at most once every five seconds.
 */
public final class LatencyTracker {
    public final LinkedList<Long> bitmapTimes = new LinkedList<>();
    /** When bitmap streaming was last noted (elapsed realtime), -1 before that. */
    public long lastNoted = -1L;

    public void record(Frame frame) {
        if (frame.format != -1) {
            return;
        }
        long now = SystemClock.elapsedRealtime();
        bitmapTimes.add(now);
        if (bitmapTimes.size() > 5) {
            bitmapTimes.removeFirst();
        }
        if (bitmapTimes.size() == 5 && now - bitmapTimes.peekFirst() < 5000L
                && (lastNoted == -1L || now - lastNoted >= 5000L)) {
            lastNoted = now;
        }
    }
}
