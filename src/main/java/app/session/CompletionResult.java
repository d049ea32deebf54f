package app.session;

/**
 * Result type of EncapCompletionCallback; carries nothing the app reads.
 */
public class CompletionResult {
}
