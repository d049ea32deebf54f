/*
 * Callback contract with a single no-argument method that is invoked to signal that some work has
 * finished.
 */
package app.crypto;

public interface CompletionListener {
    void onComplete();
}
