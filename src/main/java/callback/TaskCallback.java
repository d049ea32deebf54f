/*
 * One pending reaction in a CallbackQueue, handed the settled task when the queue drains.
 */
package callback;

public interface TaskCallback<TResult> {

    void run(Task<TResult> task);
}
