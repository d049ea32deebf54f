package concurrency;

import java.lang.ref.PhantomReference;
import java.lang.ref.ReferenceQueue;
import java.util.Set;

/**
 * ML Kit's Cleaner reference under the name app/ipc/DispatchTask (kind 10) uses: a phantom
 * reference kept in the cleaner's set until its object is gone, then its cleanup action runs.
 */
public class CleanupReference extends PhantomReference<Object> {
    public final Set<CleanupReference> references;
    public final Runnable cleanupAction;

    public CleanupReference(Object referent, ReferenceQueue<Object> queue, Set<CleanupReference> references, Runnable cleanupAction) {
        super(referent, queue);
        this.references = references;
        this.cleanupAction = cleanupAction;
        references.add(this);
    }
}
