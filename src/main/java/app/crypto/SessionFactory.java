/*
 * Builds a FlowHolder with its supporting services for a session, either default or named. Both
 * methods create a key store backend, key derivation, session configuration, auth service, storage
 * engine holder and transport, then pass them with the caller's stores, crypto engine and
 * controller to FlowHolder. They are static synchronized, so calls to either method run one at a
 * time.
 */
package app.crypto;

import android.content.Context;

import encap.errors.ExtraErrorException;
import com.ixlevan.AndroidController;
import com.ixlevan.KeyStoreBackend;
import com.ixlevan.encap.android.client.api.exception.PersistentStorageException;

public abstract class SessionFactory {
    public static synchronized FlowHolder createSession(Context context, PersistentValueStore valueStore, CryptoEngine cryptoEngine, StorageCipher storageCipher, SharedPrefsStore sharedPrefsStore, PreferenceStore preferenceStore, AndroidController controller) throws PersistentStorageException, ExtraErrorException {
        KeyStoreBackend keyBackend = new KeyStoreBackend(context);
        KeyDerivation keyDerivation = new KeyDerivation(context, 1);
        SessionConfig config = new SessionConfig(context, sharedPrefsStore);
        // The config is prepared and then initialized before the auth service, storage engine and
        // transport are built, so a failure here stops creation before those exist.
        config.prepare();
        config.initialize();
        AuthService authService = new AuthService(cryptoEngine, keyDerivation);
        EngineHolder engineHolder = new EngineHolder(new StorageEngine(context, storageCipher));
        Transport transport = new Transport();
        return new FlowHolder(authService, transport, valueStore, sharedPrefsStore, preferenceStore, engineHolder, cryptoEngine, keyBackend, config, controller);
    }

    public static synchronized FlowHolder createNamedSession(Context context, String name, PersistentValueStore valueStore, CryptoEngine cryptoEngine, StorageCipher storageCipher, SharedPrefsStore sharedPrefsStore, PreferenceStore preferenceStore, AndroidController controller) throws PersistentStorageException, ExtraErrorException {
        KeyStoreBackend keyBackend = new KeyStoreBackend(context);
        KeyDerivation keyDerivation = new KeyDerivation(context, 1);
        SessionConfig config = new SessionConfig(context, sharedPrefsStore);
        config.prepare();
        config.initialize();
        AuthService authService = new AuthService(cryptoEngine, keyDerivation);
        // The name goes to both StorageEngine and Transport; everything else matches
        // createSession.
        EngineHolder engineHolder = new EngineHolder(new StorageEngine(context, name, storageCipher));
        Transport transport = new Transport(name);
        return new FlowHolder(authService, transport, valueStore, sharedPrefsStore, preferenceStore, engineHolder, cryptoEngine, keyBackend, config, controller);
    }
}
