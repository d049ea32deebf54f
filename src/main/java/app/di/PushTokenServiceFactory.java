/*
 * Returns a new PushTokenService per call with no scope lookups, once the scope and parameters
 * arguments have passed their null checks.
 */
package app.di;

import push.PushTokenService;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import app.crash.NativeUtil;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.internal.Intrinsics;

public final class PushTokenServiceFactory extends Lambda implements Function2 {
   /**
    * Shared instance, since invoke holds nothing between calls.
    */
   public static final PushTokenServiceFactory INSTANCE = new PushTokenServiceFactory();

   public PushTokenServiceFactory() {
      super(2);
   }

   @Override
   public Object invoke(Object scopeArg, Object parametersArg) {
      Scope scope = (Scope)scopeArg;
      DefinitionParameters parameters = (DefinitionParameters)parametersArg;
      Intrinsics.checkNotNullParameter(scope, NativeUtil.getString(8907));
      Intrinsics.checkNotNullParameter(parameters, NativeUtil.getString(8908));
      // No-argument constructor, so every invocation yields a separate service object.
      return new PushTokenService();
   }
}
