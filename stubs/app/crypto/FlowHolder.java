package app.crypto;

import com.ixlevan.AndroidController;
import com.ixlevan.KeyStoreBackend;
import com.ixlevan.SettingsImpl;

/**
 * Stand-in for the security SDK's set of operations of one controller, written from SessionFactory: what a session
 * is built from, and the operations built from it (ProcessorSet: the activation and the authentication, sharing
 * the session's settings, stores and transport), which the controller is given.
 */
public class FlowHolder extends ProcessorSet {
    public final AuthService authService;
    public final Transport transport;
    public final PersistentValueStore valueStore;
    public final PreferenceStore preferenceStore;
    public final EngineHolder engineHolder;
    public final CryptoEngine cryptoEngine;
    public final KeyStoreBackend keyBackend;
    public final SessionConfig config;
    public final AndroidController controller;

    public FlowHolder(AuthService authService, Transport transport, PersistentValueStore valueStore,
                      SharedPrefsStore sharedPrefsStore, PreferenceStore preferenceStore, EngineHolder engineHolder,
                      CryptoEngine cryptoEngine, KeyStoreBackend keyBackend, SessionConfig config,
                      AndroidController controller) {
        this.authService = authService;
        this.transport = transport;
        this.valueStore = valueStore;
        this.preferenceStore = preferenceStore;
        this.engineHolder = engineHolder;
        this.cryptoEngine = cryptoEngine;
        this.keyBackend = keyBackend;
        this.config = config;
        this.controller = controller;
        this.store = sharedPrefsStore;
        // the server is reached through the session's transport
        authService.channel = transport;
        SettingsImpl settings = new SettingsImpl();
        this.activation = new ActivationProcess(controller, authService, settings, valueStore,
                sharedPrefsStore, engineHolder, cryptoEngine, config, controller, preferenceStore);
        this.authentication = new AuthenticationProcess(controller, authService, settings, valueStore,
                sharedPrefsStore, engineHolder, cryptoEngine, config, controller);
        controller.processors = this;
    }
}
