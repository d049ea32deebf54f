/*
 * Holds one shared BackoffPolicy instance, built with the argument 12.
 */
package app.oblanex;

import backoff.BackoffPolicy;

public final class TaskConstants {
    public static final BackoffPolicy RETRY_POLICY = new BackoffPolicy(12);
}
