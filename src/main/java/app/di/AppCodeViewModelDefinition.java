/*
 * Produces a SettingsAppCodeViewModel from EncryptedSettings, BiometricHelper and
 * PasswordRequirementsChecker resolved in the Koin scope passed to invoke. Each call constructs a
 * new view model. Whether its dependencies are shared depends on how their own definitions are
 * registered.
 */
package app.di;

import app.crash.NativeUtil;
import app.keystore.EncryptedSettings;
import app.platform.helpers.BiometricHelper;
import app.platform.helpers.PasswordRequirementsChecker;
import de.evtavo.securego.screens.settings.appcode.SettingsAppCodeViewModel;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;

public final class AppCodeViewModelDefinition extends Lambda implements Function2 {

    public static final AppCodeViewModelDefinition INSTANCE = new AppCodeViewModelDefinition();

    @Override
    public Object invoke(Object scopeArg, Object paramsArg) {
        Scope scope = (Scope) scopeArg;
        DefinitionParameters params = (DefinitionParameters) paramsArg;
        // Both Kotlin null checks run first, so a null scope or parameter object fails with
        // NullPointerException before any dependency is created.
        Intrinsics.checkNotNullParameter(scope, NativeUtil.getString(11177));
        Intrinsics.checkNotNullParameter(params, NativeUtil.getString(11178));
        // Each get passes the Kotlin class of the wanted type with no qualifier. The cast requires
        // the registered object to be of that type.
        return new SettingsAppCodeViewModel(
                (EncryptedSettings) scope.get(Reflection.getOrCreateKotlinClass(EncryptedSettings.class), null, null),
                (BiometricHelper) scope.get(Reflection.getOrCreateKotlinClass(BiometricHelper.class), null, null),
                (PasswordRequirementsChecker) scope.get(Reflection.getOrCreateKotlinClass(PasswordRequirementsChecker.class), null, null)
        );
    }

    public AppCodeViewModelDefinition() {
        // Declares arity two to the Kotlin Lambda base.
        super(2);
    }
}
