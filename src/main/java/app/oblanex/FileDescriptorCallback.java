/*
 * Callback for a chunk request. On success it completes the task with the ParcelFileDescriptor the
 * service returned, after releasing the task on the owner's channel.
 */
package app.oblanex;

import android.os.Bundle;
import android.os.ParcelFileDescriptor;

import app.strings.StringDecoder;
import app.tasks.TaskSource;

public final class FileDescriptorCallback extends AssetPackCallback<ParcelFileDescriptor> {

    public FileDescriptorCallback(AssetPackServiceClient owner, TaskSource<ParcelFileDescriptor> taskSource) {
        super(owner, taskSource);
    }

    @Override
    public final void onResult(Bundle resultBundle, Bundle l5Bundle) {
        owner.primaryChannel.release(task);
        AssetPackServiceClient.logger.info(StringDecoder.decode(3977));
        // getParcelable yields null when the key is absent, and the task then completes with a
        // null descriptor.
        ParcelFileDescriptor fileDescriptor = resultBundle.getParcelable(StringDecoder.decode(3978));
        task.setResult(fileDescriptor);
    }
}
