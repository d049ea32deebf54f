package app.di;

import app.crash.NativeUtil;
import app.keystore.EncryptedSettings;
import app.platform.helpers.BiometricHelper;
import app.platform.helpers.PasswordRequirementsChecker;
import de.evtavo.securego.screens.settings.appcode.SettingsAppCodeViewModel;

/**
 * Factory for SettingsAppCodeViewModel. Each call builds a new view model.
 */
public final class AppCodeViewModelDefinition extends y9.i_2 implements x9.p_2 {

    public static final AppCodeViewModelDefinition INSTANCE = new AppCodeViewModelDefinition();

    @Override
    public Object g(Object scopeArg, Object paramsArg) {
        zb.a_2 scope = (zb.a_2) scopeArg;
        xb.a_2 params = (xb.a_2) paramsArg;
        x.k_2.i(scope, NativeUtil.getString(11177));
        x.k_2.i(params, NativeUtil.getString(11178));
        // EncryptedSettings, BiometricHelper and PasswordRequirementsChecker come from the scope
        // in argument order, and each result is cast to its class.
        return new SettingsAppCodeViewModel(
                (EncryptedSettings) scope.a(y9.m_2.a(EncryptedSettings.class), null, null),
                (BiometricHelper) scope.a(y9.m_2.a(BiometricHelper.class), null, null),
                (PasswordRequirementsChecker) scope.a(y9.m_2.a(PasswordRequirementsChecker.class), null, null)
        );
    }

    public AppCodeViewModelDefinition() {
        super(2);
    }
}
