/*
 * Builds an AccountRepo for Koin. invoke checks the calling scope and the definition parameters
 * for null, then resolves DataCenterApis, DataCenterStore and EncryptedSettings from that scope.
 * The PrefsStore dependency is handed over as a lazy value instead of an instance. The parameters
 * are checked but never read.
 */
package app.di;

import app.accounts.DataCenterApis;
import app.crash.NativeUtil;
import app.keystore.DataCenterStore;
import app.keystore.EncryptedSettings;
import de.evtavo.securego.repos.AccountRepo;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import kotlin.LazyKt;

/**
 * A Kotlin Lambda used as the Function2 that Koin calls with (scope, parameters); it holds no
 * fields of its own.
 */
public final class AccountRepositoryDefinition extends Lambda implements Function2 {

    public static final AccountRepositoryDefinition INSTANCE = new AccountRepositoryDefinition();

    @Override
    public Object invoke(Object scopeArg, Object paramsArg) {
        Scope scope = (Scope) scopeArg;
        DefinitionParameters params = (DefinitionParameters) paramsArg;
        // Throws NullPointerException before any lookup if Koin passes a null scope; the text for
        // the message comes from NativeUtil.getString.
        Intrinsics.checkNotNullParameter(scope, NativeUtil.getString(9167));
        Intrinsics.checkNotNullParameter(params, NativeUtil.getString(9168));
        // Arguments are resolved left to right, so a missing DataCenterApis stops the build before
        // the other types are looked up. LazyKt.lazy around ConfigProvider delays the PrefsStore
        // lookup until the repository first reads the value, then keeps that result.
        return new AccountRepo(
                (DataCenterApis) scope.get(Reflection.getOrCreateKotlinClass(DataCenterApis.class), null, null),
                LazyKt.lazy(new ConfigProvider(scope)),
                (DataCenterStore) scope.get(Reflection.getOrCreateKotlinClass(DataCenterStore.class), null, null),
                (EncryptedSettings) scope.get(Reflection.getOrCreateKotlinClass(EncryptedSettings.class), null, null)
        );
    }

    public AccountRepositoryDefinition() {
        // Passing 2 to Lambda declares the arity, matching the two arguments of invoke.
        super(2);
    }
}
