package app.crypto;

/**
 * Stand-in for the security SDK's error handler of an operation (SecureStore, AuthSession), written from its
 * callers, which only pass it on; the controller (EncapAndroidController) is one.
 */
public interface ErrorHandler {
}
