package app.ipc;

import java.lang.ref.ReferenceQueue;
import java.util.Set;

import n7.p_2;

/**
 * ML Kit's Cleaner thread body (internal) under the name app/components/ReferenceTrackerFactory uses: the
 * first commit's DispatchTask kind 10, which waits for each enqueued reference while the set holds any and
 * cleans it.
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
        new DispatchTask(queue, references).run();
    }
}
