/*
 * Creates a SplashScreenFragment with no constructor dependencies and registers a
 * LifecycleReporter on its lifecycle. The scope is only null-checked and is not queried.
 */
package app.di;

import androidx.fragment.app.Fragment;
import de.evtavo.securego.screens.splashscreen.SplashScreenFragment;
import de.evtavo.securego.services.logging.LifecycleReporter;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import app.crash.NativeUtil;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.internal.Intrinsics;

public final class SplashScreenFragmentFactory extends Lambda implements Function2 {
   /**
    * Shared instance, since nothing is stored between calls.
    */
   public static final SplashScreenFragmentFactory INSTANCE = new SplashScreenFragmentFactory();

   public SplashScreenFragmentFactory() {
      super(2);
   }

   @Override
   public Object invoke(Object scopeArg, Object parametersArg) {
      Scope scope = (Scope)scopeArg;
      DefinitionParameters parameters = (DefinitionParameters)parametersArg;
      Intrinsics.checkNotNullParameter(scope, NativeUtil.getString(15476));
      Intrinsics.checkNotNullParameter(parameters, NativeUtil.getString(15477));
      // Typed as Fragment so the lifecycle registration below can use getLifecycle directly.
      Fragment fragment = new SplashScreenFragment();
      // Added before the return, so the reporter observes the fragment from creation.
      fragment.getLifecycle().addObserver(new LifecycleReporter(fragment));
      return fragment;
   }
}
