/*
 * Holds one shared BackoffPolicy instance, built with the argument 10.
 */
package app.oblanex;

import backoff.BackoffPolicy;

public final class PolicyConstants {
    public static final BackoffPolicy TIMEOUT_POLICY = new BackoffPolicy(10);

}
