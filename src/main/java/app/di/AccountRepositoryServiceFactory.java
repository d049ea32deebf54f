/*
 * Returns a new DeviceInfoProvider each time it is invoked, wired to the PrefsStore resolved from
 * the calling Koin scope after both arguments pass a null check.
 */
package app.di;

import app.platform.helpers.DeviceInfoProvider;
import app.keystore.PrefsStore;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import app.crash.NativeUtil;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

public final class AccountRepositoryServiceFactory extends Lambda implements Function2 {
   /**
    * The factory holds no fields, so sharing this one instance is harmless.
    */
   public static final AccountRepositoryServiceFactory INSTANCE = new AccountRepositoryServiceFactory();

   public AccountRepositoryServiceFactory() {
      super(2);
   }

   @Override
   public Object invoke(Object scopeArg, Object parametersArg) {
      Scope scope = (Scope)scopeArg;
      DefinitionParameters parameters = (DefinitionParameters)parametersArg;
      Intrinsics.checkNotNullParameter(scope, NativeUtil.getString(8979));
      Intrinsics.checkNotNullParameter(parameters, NativeUtil.getString(8980));
      // PrefsStore is fetched by class with a null qualifier, so Koin supplies its default
      // unqualified definition.
      return new DeviceInfoProvider((PrefsStore)scope.get(Reflection.getOrCreateKotlinClass(PrefsStore.class), null, null));
   }
}
