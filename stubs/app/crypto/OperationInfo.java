package app.crypto;

/**
 * Stand-in for the security SDK's description of an activation the app asks for, written from LoginTask: scope,
 * application, description, client id, the size of the key pair and whether one is made.
 */
public class OperationInfo {
    public String scope;
    public String applicationId;
    public String description;
    public String clientId;
    public int keySize;
    public boolean useKeyPair;
}
