package playtasks;

/**
 * Play Core's task under the name app/ipc's DispatchTask (kinds 7, 8) and CallbackTask (kind 9)
 * use: the same task as tasks.TaskImpl.
 */
public class PlayTask<TResult> extends tasks.TaskImpl<TResult> {
}
