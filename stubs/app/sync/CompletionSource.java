package app.sync;

import app.tasks.ResultSource;

/**
 * Play Core's task completion source under the name app/oblanex/PackStateTask gives it:
 * app.tasks.ResultSource (its task is result).
 */
public class CompletionSource<T> extends ResultSource<T> {
}
