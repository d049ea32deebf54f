package app.remote;

/**
 * Play Services' IAccountAccessor under the name app/ipc/CallbackTask uses: the first commit's copy
 * AccountService.
 */
public interface AccountAccessor extends AccountService {
}
