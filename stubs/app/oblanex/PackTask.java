package app.oblanex;

import android.os.Bundle;

import app.tasks.PendingTask;

/**
 * Stand-in for Play Core's asset-module service callback that answers one request with a single
 * bundle (asset-pack copy, written from PackVoidTask and SessionTask): an AssetPackCallback whose
 * onResult(Bundle) releases its task on the client's primary channel.
 */
public class PackTask<T> extends AssetPackCallback<T> {
    public PackTask(AssetPackServiceClient host, PendingTask task) {
        super(host, task);
    }

    public void onResult(Bundle data) {
        owner.primaryChannel.release(task);
    }
}
