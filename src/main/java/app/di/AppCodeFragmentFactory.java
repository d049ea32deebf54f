package app.di;

import androidx.fragment.app.Fragment;
import app.platform.helpers.AnimationHelper;
import app.platform.helpers.AppResetDialogs;
import app.platform.helpers.BiometricHelper;
import de.evtavo.securego.screens.appcode.AppCodeFragment;
import de.evtavo.securego.services.logging.LifecycleReporter;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import app.crash.NativeUtil;

/**
 * Creates a new AppCodeFragment on every call. The shared INSTANCE holds no state.
 */
public final class AppCodeFragmentFactory extends Lambda implements Function2 {
   public static final AppCodeFragmentFactory INSTANCE = new AppCodeFragmentFactory();

   public AppCodeFragmentFactory() {
      super(2);
   }

   @Override
   public Object invoke(Object scopeArg, Object parametersArg) {
      zb.a_2 scope = (zb.a_2)scopeArg;
      xb.a_2 parameters = (xb.a_2)parametersArg;
      x.k_2.i(scope, NativeUtil.getString(2621));
      x.k_2.i(parameters, NativeUtil.getString(2622));
      // BiometricHelper, AppResetDialogs and AnimationHelper are each resolved by class alone, in
      // constructor order.
      Fragment fragment = new AppCodeFragment((BiometricHelper)scope.a(y9.m_2.a(BiometricHelper.class), null, null), (AppResetDialogs)scope.a(y9.m_2.a(AppResetDialogs.class), null, null), (AnimationHelper)scope.a(y9.m_2.a(AnimationHelper.class), null, null));
      // The reporter is attached before the fragment is returned.
      fragment.E0.a(new LifecycleReporter(fragment));
      return fragment;
   }
}
