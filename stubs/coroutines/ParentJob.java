package coroutines;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobImpl;

/**
 * kotlinx.coroutines' SupervisorJob (its private SupervisorJobImpl) under the name
 * app/oblanex/ProgressButtonUtils builds it by: a job whose children fail on their own, without
 * cancelling it.
 */
public class ParentJob extends JobImpl {
    public ParentJob(Job parent) {
        super(parent);
    }

    @Override
    public boolean childCancelled(Throwable cause) {
        return false;
    }
}
