/*
 * Handles the service's reply to a pack cancel request. It frees the pending task on the host's
 * primary channel, logs the returned status and, while retries remain, issues the cancel again.
 */
package app.oblanex;

import android.os.Bundle;

import app.crash.StringDecoder;
import app.tasks.PendingTask;

public final class SessionTask extends PackTask<Void> {

  public final AssetPackServiceClient host;
  public final int sliceId;
  public final String packName;
  public final int retriesLeft;

  public SessionTask(
          AssetPackServiceClient host,
          PendingTask task,
          int sliceId,
          String packName,
          int retriesLeft) {
    super(host, task);
    this.host = host;
    this.sliceId = sliceId;
    this.packName = packName;
    this.retriesLeft = retriesLeft;
  }

  @Override
  public final void onResult(Bundle data) {
    host.primaryChannel.finishTask(task);

    int status = data.getInt(StringDecoder.decode(3795));
    AssetPackServiceClient.logger.error(
            StringDecoder.decode(3796), status);

    // Each reissue passes one fewer: a task holding 2 reissues with 1, and a task holding 0 stops.
    if (retriesLeft > 0) {
      host.cancelPackRequest(sliceId, packName, retriesLeft - 1);
    }
  }
}
