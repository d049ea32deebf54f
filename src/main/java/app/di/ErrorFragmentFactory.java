package app.di;

import androidx.fragment.app.Fragment;
import de.evtavo.securego.screens.error.ErrorFragment;
import de.evtavo.securego.services.logging.LifecycleReporter;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import app.crash.NativeUtil;

/**
 * Creates an ErrorFragment with no injected dependencies and attaches only the lifecycle reporter.
 */
public final class ErrorFragmentFactory extends Lambda implements Function2 {
   public static final ErrorFragmentFactory INSTANCE = new ErrorFragmentFactory();

   public ErrorFragmentFactory() {
      super(2);
   }

   @Override
   public Object invoke(Object scopeArg, Object parametersArg) {
      zb.a_2 scope = (zb.a_2)scopeArg;
      xb.a_2 parameters = (xb.a_2)parametersArg;
      x.k_2.i(scope, NativeUtil.getString(3603));
      x.k_2.i(parameters, NativeUtil.getString(3604));
      // A fresh fragment per call keeps each instance to exactly one reporter.
      Fragment fragment = new ErrorFragment();
      fragment.E0.a(new LifecycleReporter(fragment));
      return fragment;
   }
}
