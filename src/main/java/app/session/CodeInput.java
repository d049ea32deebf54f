package app.session;

/**
 * The input a controller operation registers or confirms with: a new code (ActivationToken) or a
 * biometric prompt (Session2, CodeInputPrompt).
 */
public interface CodeInput {
}
