package app.session;

/**
 * The input a controller operation registers or confirms with: a new code (ActivationToken) or a
 * biometric prompt (Session2, CodeInputPrompt).
 */
public interface CodeInput {
    /** The auth method the input is for, in AuthMethod's string form (read by the security SDK's copies). */
    CharSequence getValue();

    /** The input's flags; 0 for none (read by the security SDK's copies). */
    int getFlags();
}
