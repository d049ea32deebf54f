/*
 * Builds a SettingsAccountsOverviewViewModel from AccountRepo, AuthManager and BankAppLauncher,
 * all resolved in the Koin scope that calls invoke. StorageDefinition is the definition here that
 * constructs a BankAppLauncher, using the Android context.
 */
package app.di;

import accountsoverview.SettingsAccountsOverviewViewModel;
import app.accounts.BankAppLauncher;
import app.crash.NativeUtil;
import app.keystore.AuthManager;
import de.evtavo.securego.repos.AccountRepo;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;

public final class PaymentDefinition extends Lambda implements Function2 {

    public static final PaymentDefinition INSTANCE = new PaymentDefinition();

    @Override
    public Object invoke(Object scopeArg, Object paramsArg) {
        Scope scope = (Scope) scopeArg;
        DefinitionParameters params = (DefinitionParameters) paramsArg;
        Intrinsics.checkNotNullParameter(scope, NativeUtil.getString(7549));
        Intrinsics.checkNotNullParameter(params, NativeUtil.getString(7550));
        // Resolution follows argument order. If any of the three lookups throws, the view model is
        // not built.
        return new SettingsAccountsOverviewViewModel(
                (AccountRepo) scope.get(Reflection.getOrCreateKotlinClass(AccountRepo.class), null, null),
                (AuthManager) scope.get(Reflection.getOrCreateKotlinClass(AuthManager.class), null, null),
                (BankAppLauncher) scope.get(Reflection.getOrCreateKotlinClass(BankAppLauncher.class), null, null)
        );
    }

    public PaymentDefinition() {
        // Arity two for the Kotlin Lambda base.
        super(2);
    }
}
