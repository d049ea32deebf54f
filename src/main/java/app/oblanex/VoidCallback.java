/*
 * Callback for service calls that deliver no value. Every reply is handled by AssetPackCallback,
 * which releases the task and logs, and a cancel fails it.
 */
package app.oblanex;

import app.tasks.TaskSource;

public final class VoidCallback extends AssetPackCallback<Void> {
    public VoidCallback(AssetPackServiceClient owner, TaskSource task, int kind) {
        super(owner, task);
    }
}
