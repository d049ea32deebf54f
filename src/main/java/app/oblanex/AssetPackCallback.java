/*
 * Callbacks for replies from the asset pack service. Each handler first releases this callback's
 * TaskSource on the owner's primaryChannel and then logs. onCancel also fails the task, with an
 * ErrorCodeException2 built from the session id read out of the cancel bundle. The other handlers
 * leave the task open, so a subclass that expects a result must override the matching handler and
 * complete the task itself.
 */
package app.oblanex;

import android.os.Bundle;

import java.util.List;

import app.internal.BaseCallback;
import app.strings.StringDecoder;
import app.tasks.TaskSource;

public class AssetPackCallback<T> extends BaseCallback {
    public final TaskSource<T> task;

    public final AssetPackServiceClient owner;

    @Override
    public void onResult(Bundle bundle, Bundle result) {
        this.owner.primaryChannel.release(this.task);
        AssetPackServiceClient.logger.info(StringDecoder.decode(3948));
    }

    @Override
    public void onStates(List<Bundle> states) {
        this.owner.primaryChannel.release(this.task);
        AssetPackServiceClient.logger.info(StringDecoder.decode(3949));
    }

    @Override
    public void onRemove(Bundle removed, Bundle deleted) {
        this.owner.primaryChannel.release(this.task);
        AssetPackServiceClient.logger.info(StringDecoder.decode(3951), removed.getBoolean(StringDecoder.decode(3950)));
    }

    @Override
    public void onCancel(Bundle cancels) {
        this.owner.primaryChannel.release(this.task);
        int sessionId = cancels.getInt(StringDecoder.decode(3952));
        AssetPackServiceClient.logger.error(StringDecoder.decode(3953), sessionId);
        // The 0 passed with the session id is fixed here. No other handler in this class completes
        // the task.
        this.task.setException(new ErrorCodeException2(sessionId, 0));
    }

    public AssetPackCallback(AssetPackServiceClient owner, TaskSource<T> task) {
        this.owner = owner;
        this.task = task;
    }
}
