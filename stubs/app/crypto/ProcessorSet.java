package app.crypto;

/**
 * Stand-in for the security SDK's operations of one controller (EncapAndroidController.processors), written from
 * its callers (ActivationCallback, AuthenticationCallback, FingerprintAuthCallback): the activation and the
 * authentication operation, and the store they keep their data in.
 */
public class ProcessorSet {
    public ActivationProcess activation;
    public AuthenticationProcess authentication;
    public PersistentStore store;
}
