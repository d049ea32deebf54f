package playtasks;

/** Play Core's failure listener under the name app/ipc/CallbackTask uses: play-services-tasks' OnFailureListener. */
public interface PlayFailureListener extends com.google.android.gms.tasks.OnFailureListener {
}
