package signin;

/** Play Services' sign-in client (SignInClient) under the name app/ipc/CallbackTask uses; only named as a type. */
public interface SignInApiClient {
}
