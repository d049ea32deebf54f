package n7;

import java.lang.ref.PhantomReference;
import java.lang.ref.ReferenceQueue;
import java.util.Set;

/**
 * Stand-in for ML Kit's Cleaner reference (internal), written from app/components/ReferenceTrackerFactory:
 * a phantom reference kept in its cleaner's set; clean runs its action once and drops it from the set.
 */
public final class p_2 extends PhantomReference<Object> {
    public final Set<p_2> references;
    public final Runnable action;

    public p_2(Object referent, ReferenceQueue<? super Object> queue, Set<p_2> references, Runnable action) {
        super(referent, queue);
        this.references = references;
        this.action = action;
    }

    public void clean() {
        if (references.remove(this)) {
            clear();
            action.run();
        }
    }
}
