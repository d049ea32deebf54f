package api;

/**
 * GoogleApiClient's sign-in callback (the sign-in coordinator's callback to the connection manager)
 * under the name app/ipc uses; only named as a type and cast there.
 */
public interface SignInCallback {
}
