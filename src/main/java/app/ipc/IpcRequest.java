/*
 * Base for one IPC request. It holds an id, a message type, an extras Bundle and a completion
 * source whose task callers wait on; subclasses decide how a reply Bundle is read and whether an
 * empty result is expected.
 */
package app.ipc;

import android.os.Bundle;
import android.util.Log;

import app.crash.NativeUtil;

import callback.TaskCompletionSource;

public abstract class IpcRequest<T> {
    public final Bundle extras;
    public final TaskCompletionSource<T> completion;
    public final int requestId;
    public final int messageType;

    public IpcRequest(int i, int messageType, Bundle bundle) {
        this.completion = new TaskCompletionSource<>();
        this.requestId = i;
        this.messageType = messageType;
        this.extras = bundle;
    }

    public final void complete(T result) {
        if (Log.isLoggable(NativeUtil.decode(5200), 3)) {
            String.valueOf(this);
            String.valueOf(result);
        }
        // complete and fail settle the same task, so a request ends with either a result or an
        // exception.
        completion.task.trySetResult(result);
    }

    public final void fail(IpcRequestException exception) {
        if (Log.isLoggable(NativeUtil.decode(5199), 3)) {
            String.valueOf(this);
            String.valueOf(exception);
        }
        completion.setException(exception);
    }

    public abstract void handleResult(Bundle bundle);

    public abstract boolean expectsEmptyResult();

    @Override
    public final String toString() {
        // 55 is only the starting capacity; the builder grows if the text is longer.
        StringBuilder builder = new StringBuilder(55);
        builder.append(NativeUtil.decode(5201));
        builder.append(messageType);
        builder.append(NativeUtil.decode(5202));
        builder.append(requestId);
        builder.append(NativeUtil.decode(5203));
        builder.append(expectsEmptyResult());
        builder.append(NativeUtil.decode(5204));
        return builder.toString();
    }

}
