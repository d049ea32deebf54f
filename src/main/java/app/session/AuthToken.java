package app.session;

import session.Credentials;

/**
 * Credentials given as a code or token string.
 */
public class AuthToken implements Credentials {
    public final String code;

    public AuthToken(String code) {
        this.code = code;
    }
}
