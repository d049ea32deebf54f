package session;

/**
 * Result of recover; carries nothing the app reads.
 */
public class Label {
}
