package session;

/**
 * What a controller request authenticates with: a code or token (app.session.AuthToken) or a
 * biometric prompt (app.session.SessionCompat, app.session.CodeInputPrompt).
 */
public interface Credentials {
}
