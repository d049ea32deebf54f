package app.session;

/**
 * Result of signMessage: the registration started with an activation code.
 */
public class SetupConfig {
    public final String activationCode;

    public SetupConfig(String activationCode) {
        this.activationCode = activationCode;
    }
}
