package tasks;

/**
 * Play Core's task under the name app/oblanex/SplitFileManager gives it: app.tasks.PendingResult.
 */
public class PendingResult<T> extends app.tasks.PendingResult<T> {
}
