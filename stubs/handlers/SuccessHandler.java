package handlers;

/**
 * Play Core tasks' success listener under the name app/ipc/DispatchTask (kind 8) calls it by: the
 * play-services-tasks OnSuccessListener.
 */
public interface SuccessHandler<TResult> extends com.google.android.gms.tasks.OnSuccessListener<TResult> {
}
