package app.di;

import androidx.fragment.app.Fragment;
import app.platform.helpers.AnimationHelper;
import de.evtavo.securego.screens.banksearch.BankSearchFragment;
import de.evtavo.securego.services.logging.LifecycleReporter;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import app.crash.NativeUtil;

/**
 * Creates a new BankSearchFragment with an AnimationHelper from the scope and a lifecycle
 * reporter.
 */
public final class BankSearchFragmentFactory extends Lambda implements Function2 {
   public static final BankSearchFragmentFactory INSTANCE = new BankSearchFragmentFactory();

   public BankSearchFragmentFactory() {
      super(2);
   }

   @Override
   public Object invoke(Object scopeArg, Object parametersArg) {
      zb.a_2 scope = (zb.a_2)scopeArg;
      xb.a_2 parameters = (xb.a_2)parametersArg;
      x.k_2.i(scope, NativeUtil.getString(3447));
      x.k_2.i(parameters, NativeUtil.getString(3448));
      // AnimationHelper is resolved by class alone, with no qualifier or parameters.
      Fragment fragment = new BankSearchFragment((AnimationHelper)scope.a(y9.m_2.a(AnimationHelper.class), null, null));
      // The reporter is attached before the fragment reaches the caller.
      fragment.E0.a(new LifecycleReporter(fragment));
      return fragment;
   }
}
