package app.di;

import androidx.fragment.app.Fragment;
import app.platform.helpers.AnimationHelper;
import app.platform.helpers.AppResetDialogs;
import app.platform.helpers.BiometricHelper;
import de.evtavo.securego.screens.settings.appcode.SettingsAppCodeActivateFragment;
import de.evtavo.securego.services.logging.LifecycleReporter;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import app.crash.NativeUtil;

/**
 * Creates a new SettingsAppCodeActivateFragment on every call. The single INSTANCE holds no state,
 * so sharing it is harmless.
 */
public final class SettingsAppCodeActivateFragmentFactory extends Lambda implements Function2 {
   public static final SettingsAppCodeActivateFragmentFactory INSTANCE = new SettingsAppCodeActivateFragmentFactory();

   public SettingsAppCodeActivateFragmentFactory() {
      super(2);
   }

   @Override
   public Object invoke(Object scopeArg, Object parametersArg) {
      zb.a_2 scope = (zb.a_2)scopeArg;
      xb.a_2 parameters = (xb.a_2)parametersArg;
      x.k_2.i(scope, NativeUtil.getString(9165));
      x.k_2.i(parameters, NativeUtil.getString(9166));
      // Each helper is looked up by class alone, with no qualifier or parameters. The arguments
      // follow the constructor's order.
      Fragment fragment = new SettingsAppCodeActivateFragment((BiometricHelper)scope.a(y9.m_2.a(BiometricHelper.class), null, null), (AppResetDialogs)scope.a(y9.m_2.a(AppResetDialogs.class), null, null), (AnimationHelper)scope.a(y9.m_2.a(AnimationHelper.class), null, null));
      // The reporter is attached before the fragment reaches the caller.
      fragment.E0.a(new LifecycleReporter(fragment));
      return fragment;
   }
}
