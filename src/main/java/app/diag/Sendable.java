/*
 * Contract for an item that can tell whether it is ready and can send itself.
 */
package app.diag;

public interface Sendable {
    void send();

    boolean isReady();
}
