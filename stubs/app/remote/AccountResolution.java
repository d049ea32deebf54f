package app.remote;

import app.availability.ServiceStatus;

/**
 * Play Services' ResolveAccountResponse under the name app/ipc/CallbackTask uses: the connection
 * result of the account resolution and the account accessor it gives.
 */
public final class AccountResolution {
    public final ServiceStatus connectionResult;
    public final AccountAccessor accountAccessor;

    public AccountResolution(ServiceStatus connectionResult, AccountAccessor accountAccessor) {
        this.connectionResult = connectionResult;
        this.accountAccessor = accountAccessor;
    }

    public AccountAccessor getAccountAccessor() {
        return accountAccessor;
    }
}
