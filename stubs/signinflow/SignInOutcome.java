package signinflow;

import app.availability.ServiceStatus;
import app.remote.AccountResolution;

/**
 * Play Services' SignInResponse under the name app/ipc/CallbackTask uses: the sign-in's connection
 * result and, on success, the account resolution.
 */
public final class SignInOutcome {
    public final ServiceStatus connectionResult;
    public final AccountResolution accountResolution;

    public SignInOutcome(ServiceStatus connectionResult, AccountResolution accountResolution) {
        this.connectionResult = connectionResult;
        this.accountResolution = accountResolution;
    }
}
