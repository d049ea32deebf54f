/*
 * Builds an AccountDetailsViewModel from the AccountRepo and AuthManager resolved in the calling
 * Koin scope. The definition parameters are checked for null and otherwise ignored.
 */
package app.di;

import app.accountdetails.AccountDetailsViewModel;
import app.crash.NativeUtil;
import app.keystore.AuthManager;
import de.evtavo.securego.repos.AccountRepo;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;

/**
 * A Kotlin lambda with no state that Koin invokes with (scope, parameters); its single INSTANCE
 * serves every request.
 */
public final class CardDefinition extends Lambda implements Function2 {

    public static final CardDefinition INSTANCE = new CardDefinition();

    @Override
    public Object invoke(Object scopeArg, Object paramsArg) {
        Scope scope = (Scope) scopeArg;
        DefinitionParameters params = (DefinitionParameters) paramsArg;
        Intrinsics.checkNotNullParameter(scope, NativeUtil.getString(4118));
        Intrinsics.checkNotNullParameter(params, NativeUtil.getString(4119));
        // AccountRepo is looked up before AuthManager, so a failure on the first means the second
        // is never requested.
        return new AccountDetailsViewModel(
                (AccountRepo) scope.get(Reflection.getOrCreateKotlinClass(AccountRepo.class), null, null),
                (AuthManager) scope.get(Reflection.getOrCreateKotlinClass(AuthManager.class), null, null)
        );
    }

    public CardDefinition() {
        super(2);
    }
}
