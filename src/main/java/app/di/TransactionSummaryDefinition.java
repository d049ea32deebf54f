/*
 * Builds a TransactionCodeViewModel from six scope lookups: SetupStateRepository, AuthManager,
 * AccountRepo, DataCenterStore, CodeValidator and DeviceInfoProvider. It has the most dependencies
 * of these definitions. Five of those types are built by definitions in this package, so one call
 * can start a chain of constructions, depending on how those are registered.
 */
package app.di;

import app.crash.NativeUtil;
import app.keystore.AuthManager;
import app.transactioncode2.TransactionCodeViewModel;
import de.evtavo.securego.repos.AccountRepo;
import de.evtavo.securego.repos.SetupStateRepository;
import app.platform.helpers.CodeValidator;
import app.platform.helpers.DeviceInfoProvider;
import app.keystore.DataCenterStore;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;

public final class TransactionSummaryDefinition extends Lambda implements Function2 {

    public static final TransactionSummaryDefinition INSTANCE = new TransactionSummaryDefinition();

    @Override
    public Object invoke(Object scopeArg, Object paramsArg) {
        Scope scope = (Scope) scopeArg;
        DefinitionParameters params = (DefinitionParameters) paramsArg;
        Intrinsics.checkNotNullParameter(scope, NativeUtil.getString(230));
        Intrinsics.checkNotNullParameter(params, NativeUtil.getString(231));
        // Resolution follows argument order, so a failure at SetupStateRepository means none of
        // the later five is requested. DataCenterStore is asked for here and also by
        // CoreRepositoryDefinition when building AuthManager; whether both get one instance
        // depends on its registration.
        return new TransactionCodeViewModel(
                (SetupStateRepository) scope.get(Reflection.getOrCreateKotlinClass(SetupStateRepository.class), null, null),
                (AuthManager) scope.get(Reflection.getOrCreateKotlinClass(AuthManager.class), null, null),
                (AccountRepo) scope.get(Reflection.getOrCreateKotlinClass(AccountRepo.class), null, null),
                (DataCenterStore) scope.get(Reflection.getOrCreateKotlinClass(DataCenterStore.class), null, null),
                (CodeValidator) scope.get(Reflection.getOrCreateKotlinClass(CodeValidator.class), null, null),
                (DeviceInfoProvider) scope.get(Reflection.getOrCreateKotlinClass(DeviceInfoProvider.class), null, null)
        );
    }

    public TransactionSummaryDefinition() {
        // Arity two, as Function2 requires.
        super(2);
    }
}
