package n7;

import java.lang.ref.ReferenceQueue;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for ML Kit's Cleaner (its constructor and fields are private), written from
 * app/components/ReferenceTrackerFactory: the queue its phantom references are enqueued on (a) and the set
 * that keeps them reachable until they are cleaned (b).
 */
public final class a_2 {
    public final ReferenceQueue<Object> a = new ReferenceQueue<>();
    public final Set<p_2> b = Collections.synchronizedSet(new HashSet<p_2>());
}
