package api;

import app.availability.ServiceStatus;
import app.remote.AccountAccessor;

import com.google.android.gms.common.api.Scope;

import java.util.Set;

/**
 * GoogleApiClient's per-client connection handler, as the sign-in callback app/ipc/CallbackTask
 * (kind 1) hands the sign-in outcome to: it keeps the account accessor and scopes, and asks its
 * client for the remote service once it is ready. Written from its callers.
 */
public abstract class ClientConnectionHandler implements SignInCallback {
    public AccountAccessor accountAccessor;
    public Set<Scope> scopes;
    public boolean ready;
    public final Client client;

    protected ClientConnectionHandler(Client client) {
        this.client = client;
    }

    /** Reports a sign-in that failed with the given status. */
    public abstract void onSignInFailed(ServiceStatus status);

    /** The client whose remote service is requested (Api.Client.getRemoteService). */
    public interface Client {
        void getRemoteService(AccountAccessor accessor, Set<Scope> scopes);
    }
}
