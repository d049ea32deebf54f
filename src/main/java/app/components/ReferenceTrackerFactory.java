package app.components;

import app.crash.NativeUtil;

import app.ipc.l_2;

import java.lang.ref.ReferenceQueue;
import java.util.Set;

import n7.o_2;
import n7.p_2;

/**
 * Creates the reference tracker, registers its first reference and starts a daemon thread
 * that processes the tracker's reference queue.
 */
public final class ReferenceTrackerFactory implements j6.g_2 {
    public static final ReferenceTrackerFactory INSTANCE = new ReferenceTrackerFactory();

    public ReferenceTrackerFactory() {
    }

    @Override // j6.g_2
    public Object a(j6.d_2 container) {
        n7.a_2 tracker = new n7.a_2();
        // This first reference shares the tracker's own queue and set.
        p_2 reference = new p_2(tracker, tracker.a, tracker.b, o_2.R);
        // Added before the thread starts, so the set already holds it when processing begins.
        tracker.b.add(reference);
        ReferenceQueue<Object> referenceQueue = tracker.a;
        Set<p_2> references = tracker.b;
        Thread thread = new Thread(new l_2(referenceQueue, references), NativeUtil.a(6380));
        // As a daemon, this thread never keeps the JVM from exiting.
        thread.setDaemon(true);
        thread.start();
        return tracker;
    }
}
