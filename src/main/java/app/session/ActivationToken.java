package app.session;

/**
 * A new code to register.
 */
public class ActivationToken implements CodeInput {
    public final String code;

    public ActivationToken(String code) {
        this.code = code;
    }
}
