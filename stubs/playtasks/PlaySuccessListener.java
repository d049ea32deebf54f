package playtasks;

/** Play Core's success listener under the name app/ipc/DispatchTask uses: play-services-tasks' OnSuccessListener. */
public interface PlaySuccessListener<TResult> extends handlers.SuccessHandler<TResult> {
}
