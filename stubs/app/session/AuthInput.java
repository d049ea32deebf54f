package app.session;

/**
 * Stand-in for the security SDK's authentication input (the input of an authentication step), written from the
 * copies in app/crypto: a CodeInput whose value names the auth method and whose flags select the mode.
 */
public interface AuthInput extends CodeInput {
}
