package n7;

import concurrency.CleanupReference;
import java.lang.ref.ReferenceQueue;
import java.util.Set;

/**
 * ML Kit's Cleaner reference (internal) under the name app/components/ReferenceTrackerFactory uses: the
 * cleanup reference that app/ipc/DispatchTask (kind 10) cleans, kept in its cleaner's set.
 */
public final class p_2 extends CleanupReference {
    @SuppressWarnings({"unchecked", "rawtypes"})
    public p_2(Object referent, ReferenceQueue<? super Object> queue, Set<p_2> references, Runnable action) {
        super(referent, (ReferenceQueue) queue, (Set) references, action);
    }
}
