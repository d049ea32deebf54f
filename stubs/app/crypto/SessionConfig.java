package app.crypto;

import android.content.Context;

import com.ixlevan.StorageFormat;
import com.ixlevan.encap.android.client.api.exception.ErrorCode;
import com.ixlevan.encap.android.client.api.exception.PersistentStorageException;

import encap.errors.ExtraErrorException;

/**
 * Stand-in for the security SDK's session of a controller, written from its callers (SessionFactory, LoginTask,
 * AuthTask): the session data the server hands out, kept in the controller's store. prepare() loads them;
 * initialize() checks that the stored data aren't of a newer format than this client knows (a downgrade).
 */
public class SessionConfig {
    public static final String SESSION_KEY = "session";

    public final Context context;
    public final SharedPrefsStore store;
    private volatile String sessionData;

    public SessionConfig(Context context, SharedPrefsStore store) {
        this.context = context;
        this.store = store;
    }

    public void prepare() throws PersistentStorageException {
        try {
            sessionData = store.isKeyKnown(SESSION_KEY) ? store.getString(SESSION_KEY) : null;
        } catch (RuntimeException e) {
            throw new PersistentStorageException(e.getMessage(), e);
        }
    }

    public void initialize() throws ExtraErrorException {
        int current = StorageFormat.values().length - 1;
        if (store.isKeyKnown(StringConstants.valueM)) {
            Integer stored = store.getInt(StringConstants.valueM);
            if (stored != null && stored > current) {
                throw new ExtraErrorException("stored data of format " + stored + ", newest known " + current,
                        ErrorCode.clientErrorDowngradeDetected, stored);
            }
        }
    }

    public String currentSession() {
        return sessionData;
    }

    public String getSessionData() {
        return sessionData;
    }

    /** Keeps the session data the server answered with (null keeps the current ones). */
    public void updateSession(String data) {
        if (data == null) {
            return;
        }
        sessionData = data;
        store.setString(data, SESSION_KEY);
    }

    public void update(String data) {
        updateSession(data);
    }
}
