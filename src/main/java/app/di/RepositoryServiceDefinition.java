/*
 * Factory whose class name mentions a repository service but whose result is a BelviVexViewModel.
 * Its two inputs are resolved from the scope in constructor-argument order, and no parameters are
 * read.
 */
package app.di;

import app.crash.NativeUtil;
import app.keystore.EncryptedSettings;
import app.belvivex.BelviVexViewModel;
import de.evtavo.securego.repos.AccountRepo;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

/**
 * Returns a BelviVexViewModel built from an AccountRepo and EncryptedSettings, both
 * taken from the scope.
 */
public final class RepositoryServiceDefinition extends Lambda implements Function2 {
  public static final RepositoryServiceDefinition INSTANCE = new RepositoryServiceDefinition();

  public RepositoryServiceDefinition() {
    super(2);
  }

  @Override
  public final Object invoke(Object scopeObject, Object parametersObject) {
    Scope scope = (Scope)scopeObject;
    DefinitionParameters parameters = (DefinitionParameters)parametersObject;
    // Null checks on the scope and then the parameters run before any resolution; either failing
    // throws NullPointerException.
    Intrinsics.checkNotNullParameter(scope, NativeUtil.decode(1226));
    Intrinsics.checkNotNullParameter(parameters, NativeUtil.decode(1227));
    // AccountRepo is resolved first, then EncryptedSettings. An exception from either lookup means
    // the view model is not constructed.
    return
        new BelviVexViewModel(
              (AccountRepo) scope.get(Reflection.getOrCreateKotlinClass(AccountRepo.class), null, null),
              (EncryptedSettings) scope.get(Reflection.getOrCreateKotlinClass(EncryptedSettings.class), null, null)
        );
  }
}
