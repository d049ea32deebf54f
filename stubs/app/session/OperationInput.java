package app.session;

/**
 * The security SDK's authentication input under the name OfflineClientOperation gives it (AuthMethodSpec names
 * the same slot AuthInput).
 */
public interface OperationInput extends AuthInput {
}
