package backend;

/**
 * datatransport's Clock under the name runtime.misc.ActionHolder reads from its provider when it builds the
 * scheduler config; {@code getTime()} is the real interface's.
 */
public interface Backend extends com.google.android.datatransport.runtime.time.Clock {
}
