/*
 * Returns a new RepoViewModel per call, constructed around the SetupStateRepository resolved from
 * the given Koin scope once both arguments pass their null checks.
 */
package app.di;

import viewmodel.RepoViewModel;
import de.evtavo.securego.repos.SetupStateRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import app.crash.NativeUtil;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentCodeServiceFactory extends Lambda implements Function2 {
   /**
    * Single shared instance, since the factory keeps no state.
    */
   public static final PaymentCodeServiceFactory INSTANCE = new PaymentCodeServiceFactory();

   public PaymentCodeServiceFactory() {
      super(2);
   }

   @Override
   public Object invoke(Object scopeArg, Object parametersArg) {
      Scope scope = (Scope)scopeArg;
      DefinitionParameters parameters = (DefinitionParameters)parametersArg;
      Intrinsics.checkNotNullParameter(scope, NativeUtil.getString(10140));
      Intrinsics.checkNotNullParameter(parameters, NativeUtil.getString(10141));
      // The repository is resolved through its unqualified definition, and Koin throws if none is
      // registered.
      return new RepoViewModel((SetupStateRepository)scope.get(Reflection.getOrCreateKotlinClass(SetupStateRepository.class), null, null));
   }
}
