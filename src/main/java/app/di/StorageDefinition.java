/*
 * Supplies a BankAppLauncher built from nothing but the Android context. PaymentDefinition passes
 * this type to the accounts overview view model.
 */
package app.di;

import app.accounts.BankAppLauncher;
import app.crash.NativeUtil;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import org.koin.android.ext.koin.ModuleExtKt;

/**
 * Factory for BankAppLauncher. Each call builds a new launcher from what androidContext returns for the
 * scope.
 */
public final class StorageDefinition extends Lambda implements Function2 {

    public static final StorageDefinition INSTANCE = new StorageDefinition();

    @Override
    public Object invoke(Object scopeArg, Object paramsArg) {
        Scope scope = (Scope) scopeArg;
        DefinitionParameters params = (DefinitionParameters) paramsArg;
        // The parameters must be non-null even though no value from them is used.
        Intrinsics.checkNotNullParameter(scope, NativeUtil.getString(9064));
        Intrinsics.checkNotNullParameter(params, NativeUtil.getString(9065));
        // Throws when Koin was started without an Android context.
        return new BankAppLauncher(
                ModuleExtKt.androidContext(scope)
        );
    }

    public StorageDefinition() {
        super(2);
    }
}
