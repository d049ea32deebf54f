/*
 * Builds a new CameraManager for each call from the Android Context registered with Koin. It uses
 * no class-keyed dependency lookup.
 */
package app.di;

import app.platform.helpers.CameraManager;
import org.koin.android.ext.koin.ModuleExtKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import app.crash.NativeUtil;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.internal.Intrinsics;

public final class PreferenceServiceFactory extends Lambda implements Function2 {
   /**
    * One instance is shared because invoke stores nothing between calls.
    */
   public static final PreferenceServiceFactory INSTANCE = new PreferenceServiceFactory();

   public PreferenceServiceFactory() {
      super(2);
   }

   @Override
   public Object invoke(Object scopeArg, Object parametersArg) {
      Scope scope = (Scope)scopeArg;
      DefinitionParameters parameters = (DefinitionParameters)parametersArg;
      Intrinsics.checkNotNullParameter(scope, NativeUtil.getString(9039));
      // A null scope fails here, before androidContext is read.
      Intrinsics.checkNotNullParameter(parameters, NativeUtil.getString(9040));
      // The Context comes from androidContext, not from a class lookup on the scope.
      return new CameraManager(ModuleExtKt.androidContext(scope));
   }
}
