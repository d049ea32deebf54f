package playtasks;

/** Play Core's completion listener under the name app/ipc/DispatchTask uses: play-services-tasks' OnCompleteListener. */
public interface PlayCompleteListener<TResult> extends com.google.android.gms.tasks.OnCompleteListener<TResult> {
}
