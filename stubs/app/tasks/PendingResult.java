package app.tasks;

import android.app.Activity;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import java.util.concurrent.Executor;

/**
 * Play Core's task as the asset-pack copy in app/oblanex returns it (AssetPackServiceClient,
 * SplitFileManager): a play-services-tasks Task that is the task of a TaskCompletionSource (its own,
 * or the ResultSource it belongs to); setResult, setException and setError (= setException) complete
 * it, and every Task call goes to the source's real task.
 */
public class PendingResult<T> extends Task<T> {
    public final TaskCompletionSource<T> source;

    public PendingResult() {
        this(new TaskCompletionSource<>());
    }

    public PendingResult(TaskCompletionSource<T> source) {
        this.source = source;
    }

    public void setResult(T result) {
        source.setResult(result);
    }

    public void setException(Exception e) {
        source.setException(e);
    }

    public void setError(Exception e) {
        source.setException(e);
    }

    private Task<T> task() {
        return source.getTask();
    }

    @Override
    public Task<T> addOnFailureListener(OnFailureListener listener) {
        task().addOnFailureListener(listener);
        return this;
    }

    @Override
    public Task<T> addOnFailureListener(Activity activity, OnFailureListener listener) {
        task().addOnFailureListener(activity, listener);
        return this;
    }

    @Override
    public Task<T> addOnFailureListener(Executor executor, OnFailureListener listener) {
        task().addOnFailureListener(executor, listener);
        return this;
    }

    @Override
    public Task<T> addOnSuccessListener(OnSuccessListener<? super T> listener) {
        task().addOnSuccessListener(listener);
        return this;
    }

    @Override
    public Task<T> addOnSuccessListener(Activity activity, OnSuccessListener<? super T> listener) {
        task().addOnSuccessListener(activity, listener);
        return this;
    }

    @Override
    public Task<T> addOnSuccessListener(Executor executor, OnSuccessListener<? super T> listener) {
        task().addOnSuccessListener(executor, listener);
        return this;
    }

    @Override
    public Task<T> addOnCompleteListener(OnCompleteListener<T> listener) {
        task().addOnCompleteListener(listener);
        return this;
    }

    @Override
    public Task<T> addOnCompleteListener(Executor executor, OnCompleteListener<T> listener) {
        task().addOnCompleteListener(executor, listener);
        return this;
    }

    /**
     * Only this executor overload of the canceled listener is passed on to the source's task. The
     * plain canceled listener, the Activity overload of the complete listener and the
     * continuations fall to Task's defaults, which throw UnsupportedOperationException, unlike the
     * source's own task, which supports them.
     */
    @Override
    public Task<T> addOnCanceledListener(Executor executor, OnCanceledListener listener) {
        task().addOnCanceledListener(executor, listener);
        return this;
    }

    @Override
    public Exception getException() {
        return task().getException();
    }

    @Override
    public T getResult() {
        return task().getResult();
    }

    @Override
    public <X extends Throwable> T getResult(Class<X> type) throws X {
        return task().getResult(type);
    }

    @Override
    public boolean isCanceled() {
        return task().isCanceled();
    }

    @Override
    public boolean isComplete() {
        return task().isComplete();
    }

    @Override
    public boolean isSuccessful() {
        return task().isSuccessful();
    }
}
