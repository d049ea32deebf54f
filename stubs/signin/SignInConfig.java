package signin;

/** Play Services' SignInOptions under the name app/ipc/CallbackTask uses; only named as a type. */
public final class SignInConfig {
}
