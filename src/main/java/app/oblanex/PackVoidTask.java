/*
 * PackTask with a Void result that adds nothing to its superclass.
 */
package app.oblanex;

import app.tasks.PendingTask;

public final class PackVoidTask extends PackTask<Void> {
  public PackVoidTask(AssetPackServiceClient host, PendingTask task) {
    super(host, task);
  }
}
