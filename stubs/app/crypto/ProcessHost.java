package app.crypto;

/**
 * Stand-in for the security SDK's controller as its auth flows see it (AuthenticationFlow, PinAuthMethod), written
 * from its callers: they cast it to AndroidController, which implements it.
 */
public interface ProcessHost {
}
