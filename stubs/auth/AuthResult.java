package auth;

import app.session.OperationResult;

/**
 * The security SDK's result of an auth-method flow under the name AuthResultCallback uses: the app's
 * OperationResult (the result of startAuthMethod), which carries nothing.
 */
public class AuthResult extends OperationResult {
}
