package app.session;

/**
 * Stand-in for the security SDK's PIN policy held by its controller, written from PinAuthMethod: the salt and the
 * round count with which a secret is derived from an entered code.
 */
public class AuthPolicy {
    public byte[] salt;
    public int rounds;
}
