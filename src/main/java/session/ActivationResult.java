package session;

/**
 * Result of finishActivation; carries nothing the app reads.
 */
public class ActivationResult {
}
