/*
 * Subclass of TrimTask that adds no members, so it behaves exactly like TrimTask.
 */
package app.session;

public class AppExecutors extends TrimTask {
}
