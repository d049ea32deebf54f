package result;

/**
 * Play Core's task success listener (the asset-pack role of runtime.misc.ActionHolder, type 9, which prunes the
 * cache folders a finished task lists): the same listener as tasks.SuccessListener, under which
 * app/ipc/DispatchRunnable registers that role.
 */
public interface ResultCallback<TResult> extends tasks.SuccessListener<TResult> {
}
