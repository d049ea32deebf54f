/*
 * Creates EncryptedSettings from the Android context and the AuthManager resolved in the scope. It
 * passes null and 4 unchanged as the constructor's last two arguments.
 */
package app.di;

import app.crash.NativeUtil;
import app.keystore.AuthManager;
import app.keystore.EncryptedSettings;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import org.koin.android.ext.koin.ModuleExtKt;

public final class CreateAccountsDefinition extends Lambda implements Function2 {

    public static final CreateAccountsDefinition INSTANCE = new CreateAccountsDefinition();

    @Override
    public Object invoke(Object scopeArg, Object paramsArg) {
        Scope scope = (Scope) scopeArg;
        DefinitionParameters params = (DefinitionParameters) paramsArg;
        Intrinsics.checkNotNullParameter(scope, NativeUtil.getString(3710));
        Intrinsics.checkNotNullParameter(params, NativeUtil.getString(3711));
        // The context is read before AuthManager is resolved, so a Koin instance without an
        // Android context fails here first. AccountRepositoryDefinition,
        // AppCodeViewModelDefinition and TransferDefinition all look up the EncryptedSettings
        // type.
        return new EncryptedSettings(ModuleExtKt.androidContext(scope),
                (AuthManager) scope.get(Reflection.getOrCreateKotlinClass(AuthManager.class), null, null),
                null, 4
        );
    }

    public CreateAccountsDefinition() {
        super(2);
    }
}
