package app.session;

/**
 * Result of startRecovery and startAuthMethod; carries nothing the app reads.
 */
public class OperationResult {
}
