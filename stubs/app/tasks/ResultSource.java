package app.tasks;

/**
 * Play Core's task completion source as the asset-pack copy's service client makes one per call
 * (app/oblanex/AssetPackServiceClient): play-services-tasks' TaskCompletionSource (through
 * tasks.ResultCallback), with its task under the name result, a PendingResult.
 */
public class ResultSource<T> extends tasks.ResultCallback<T> implements tasks.TaskSource<T> {
    public final PendingResult<T> result = new PendingResult<>(this);
}
