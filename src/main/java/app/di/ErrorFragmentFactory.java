/*
 * Creates an ErrorFragment with no constructor dependencies and attaches a LifecycleReporter to
 * its lifecycle before returning it. The scope and parameters arguments are only null-checked, and
 * no lookups are made.
 */
package app.di;

import androidx.fragment.app.Fragment;
import de.evtavo.securego.screens.error.ErrorFragment;
import de.evtavo.securego.services.logging.LifecycleReporter;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import app.crash.NativeUtil;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorFragmentFactory extends Lambda implements Function2 {
   /**
    * Shared stateless instance reused across calls.
    */
   public static final ErrorFragmentFactory INSTANCE = new ErrorFragmentFactory();

   public ErrorFragmentFactory() {
      super(2);
   }

   @Override
   public Object invoke(Object scopeArg, Object parametersArg) {
      Scope scope = (Scope)scopeArg;
      DefinitionParameters parameters = (DefinitionParameters)parametersArg;
      Intrinsics.checkNotNullParameter(scope, NativeUtil.getString(3603));
      Intrinsics.checkNotNullParameter(parameters, NativeUtil.getString(3604));
      // Typed as Fragment so getLifecycle is available for the observer registration that follows.
      Fragment fragment = new ErrorFragment();
      // The reporter is attached while the fragment is still fresh, so it follows the fragment's
      // lifecycle from creation.
      fragment.getLifecycle().addObserver(new LifecycleReporter(fragment));
      return fragment;
   }
}
