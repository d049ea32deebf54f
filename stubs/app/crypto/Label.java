package app.crypto;

/**
 * Stand-in for the security SDK's description of an operation the user is asked to confirm, written from its
 * callers (AuthSession, AuthTask, HostDetails): the message shown, its text, the server's reference, the client
 * tag and whether the operation is enabled. It is the operation an AuthService is prepared for (OperationInfo,
 * the activation's description of its operation).
 */
public class Label extends OperationInfo {
    public CharSequence message;
    public CharSequence text;
    public String reference;
    public String clientTag;
    public boolean enabled;
}
