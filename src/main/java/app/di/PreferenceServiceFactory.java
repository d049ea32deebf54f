package app.di;

import app.platform.helpers.CameraManager;
import context.ContextProvider;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import app.crash.NativeUtil;

/**
 * Produces a new CameraManager per call, bound to the Context obtained for this scope.
 */
public final class PreferenceServiceFactory extends Lambda implements Function2 {
   public static final PreferenceServiceFactory INSTANCE = new PreferenceServiceFactory();

   public PreferenceServiceFactory() {
      super(2);
   }

   @Override
   public Object invoke(Object scopeArg, Object parametersArg) {
      zb.a_2 scope = (zb.a_2)scopeArg;
      xb.a_2 parameters = (xb.a_2)parametersArg;
      x.k_2.i(scope, NativeUtil.getString(9039));
      x.k_2.i(parameters, NativeUtil.getString(9040));
      // The Context comes from ContextProvider, not from a class lookup on the scope.
      return new CameraManager(ContextProvider.getContext(scope));
   }
}
