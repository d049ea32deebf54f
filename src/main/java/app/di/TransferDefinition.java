package app.di;

import app.crash.NativeUtil;
import app.keystore.EncryptedSettings;
import app.keystore.AuthManager;
import app.platform.helpers.DeviceInfoProvider;
import app.logging.AppInitializer;
import ui.settings.SettingsViewModel;

/**
 * Factory for SettingsViewModel. Each call builds a new view model from four dependencies looked
 * up in the scope.
 */
public final class TransferDefinition extends y9.i_2 implements x9.p_2 {

    public static final TransferDefinition INSTANCE = new TransferDefinition();

    @Override
    public Object g(Object scopeArg, Object paramsArg) {
        zb.a_2 scope = (zb.a_2) scopeArg;
        xb.a_2 params = (xb.a_2) paramsArg;
        x.k_2.i(scope, NativeUtil.getString(6628));
        x.k_2.i(params, NativeUtil.getString(6629));
        // Lookups run in argument order: EncryptedSettings is resolved before AuthManager,
        // DeviceInfoProvider and AppInitializer.
        return new SettingsViewModel(
                (EncryptedSettings) scope.a(y9.m_2.a(EncryptedSettings.class), null, null),
                (AuthManager) scope.a(y9.m_2.a(AuthManager.class), null, null),
                (DeviceInfoProvider) scope.a(y9.m_2.a(DeviceInfoProvider.class), null, null),
                (AppInitializer) scope.a(y9.m_2.a(AppInitializer.class), null, null)
        );
    }

    public TransferDefinition() {
        super(2);
    }
}
