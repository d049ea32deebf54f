package app.crypto;

import app.session.AuthCallback;
import app.session.CodeInput;
import app.session.OperationInput;

import com.ixlevan.encap.android.client.api.AuthMethod;
import com.ixlevan.encap.android.client.api.exception.UnexpectedException;

/**
 * The security SDK's auth method under the names OfflineClientOperation gives its members (AuthMethodSpec is the
 * same interface under PinAuthMethod's names), written from OfflineClientOperation.
 */
public interface ClientOperation {
    void runOperation();

    boolean isConnected();

    boolean isOfflineError(AuthMethod method);

    boolean isSynchronous();

    boolean isOfflineCapable();

    UnexpectedException getUnexpectedException();

    AuthMethod getClient();

    void handleResult(CodeInput codeInput, AuthCallback<AuthResult> authCallback);

    void fetchResult(OperationInput operationInput, AuthCallback<AuthResult> authCallback);

    void performAction(CodeInput codeInput, FingerprintAuthCallback fingerprintAuthCallback);
}
