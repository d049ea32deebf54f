package app.ipc;

import java.lang.ref.ReferenceQueue;
import java.util.Set;

import n7.p_2;

/**
 * Stand-in for ML Kit's Cleaner thread body (internal), written from app/components/ReferenceTrackerFactory:
 * while the cleaner holds references, it waits for each one to be enqueued and cleans it.
 */
public final class l_2 implements Runnable {
    public final ReferenceQueue<Object> queue;
    public final Set<p_2> references;

    public l_2(ReferenceQueue<Object> queue, Set<p_2> references) {
        this.queue = queue;
        this.references = references;
    }

    @Override
    public void run() {
        while (!references.isEmpty()) {
            try {
                ((p_2) queue.remove()).clean();
            } catch (InterruptedException e) {
                // keep draining while references remain
            }
        }
    }
}
