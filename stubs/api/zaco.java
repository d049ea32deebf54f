package api;

import apidefinition.ApiDefinition;
import signin.SignInApiClient;
import signin.SignInConfig;

import com.google.android.gms.common.api.Scope;

import java.util.Set;

/**
 * GoogleApiClient's sign-in coordinator as an older play-services-base named it (zaco; the served
 * 18.x zaco is another class): h the callback, g the sign-in client, e the scopes, i the sign-in
 * client builder. app/ipc's CallbackTask (kind 1) and DispatchRunnable (kind 3) read these.
 */
public class zaco {
    public static ApiDefinition.ClientBuilder<? extends SignInApiClient, SignInConfig> i;

    public final SignInCallback h;
    public final Object g;
    public final Set<Scope> e;

    public zaco(SignInCallback h, Object g, Set<Scope> e) {
        this.h = h;
        this.g = g;
        this.e = e;
    }
}
