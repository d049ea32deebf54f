package app.session;

import session.Credentials;

/**
 * Credentials given as a code or token string.
 */
public class AuthToken implements Credentials {
    public final String code;
    // The code under the name the security SDK's copies read it by (PinAuthMethod).
    public final String secret;

    public AuthToken(String code) {
        this.code = code;
        this.secret = code;
    }
}
