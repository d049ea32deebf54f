/*
 * Creates a SettingsViewModel from EncryptedSettings, AuthManager, DeviceInfoProvider and
 * AppInitializer resolved in the Koin scope. CreateAccountsDefinition also asks the scope for an
 * AuthManager when it builds EncryptedSettings.
 */
package app.di;

import app.crash.NativeUtil;
import app.keystore.EncryptedSettings;
import app.keystore.AuthManager;
import app.platform.helpers.DeviceInfoProvider;
import app.logging.AppInitializer;
import ui.settings.SettingsViewModel;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;

public final class TransferDefinition extends Lambda implements Function2 {

    public static final TransferDefinition INSTANCE = new TransferDefinition();

    @Override
    public Object invoke(Object scopeArg, Object paramsArg) {
        Scope scope = (Scope) scopeArg;
        DefinitionParameters params = (DefinitionParameters) paramsArg;
        Intrinsics.checkNotNullParameter(scope, NativeUtil.getString(6628));
        Intrinsics.checkNotNullParameter(params, NativeUtil.getString(6629));
        // All four lookups use no qualifier and no parameters. The first one that fails stops the
        // rest, and no view model is built.
        return new SettingsViewModel(
                (EncryptedSettings) scope.get(Reflection.getOrCreateKotlinClass(EncryptedSettings.class), null, null),
                (AuthManager) scope.get(Reflection.getOrCreateKotlinClass(AuthManager.class), null, null),
                (DeviceInfoProvider) scope.get(Reflection.getOrCreateKotlinClass(DeviceInfoProvider.class), null, null),
                (AppInitializer) scope.get(Reflection.getOrCreateKotlinClass(AppInitializer.class), null, null)
        );
    }

    public TransferDefinition() {
        // Declares the two-argument arity to the Lambda base.
        super(2);
    }
}
