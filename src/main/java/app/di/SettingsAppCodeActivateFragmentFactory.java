/*
 * Builds a SettingsAppCodeActivateFragment with BiometricHelper, AppResetDialogs and
 * AnimationHelper from the scope, then attaches a LifecycleReporter. It takes the same
 * dependencies, in the same order, as the AppCodeFragment factory in this package.
 */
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
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsAppCodeActivateFragmentFactory extends Lambda implements Function2 {
   /**
    * The factory holds no state, so one shared instance is enough.
    */
   public static final SettingsAppCodeActivateFragmentFactory INSTANCE = new SettingsAppCodeActivateFragmentFactory();

   public SettingsAppCodeActivateFragmentFactory() {
      super(2);
   }

   @Override
   public Object invoke(Object scopeArg, Object parametersArg) {
      Scope scope = (Scope)scopeArg;
      DefinitionParameters parameters = (DefinitionParameters)parametersArg;
      Intrinsics.checkNotNullParameter(scope, NativeUtil.getString(9165));
      Intrinsics.checkNotNullParameter(parameters, NativeUtil.getString(9166));
      // The lookups run left to right in constructor parameter order, each with a null qualifier.
      // A lookup that throws prevents the fragment from being created.
      Fragment fragment = new SettingsAppCodeActivateFragment((BiometricHelper)scope.get(Reflection.getOrCreateKotlinClass(BiometricHelper.class), null, null), (AppResetDialogs)scope.get(Reflection.getOrCreateKotlinClass(AppResetDialogs.class), null, null), (AnimationHelper)scope.get(Reflection.getOrCreateKotlinClass(AnimationHelper.class), null, null));
      // The observer is attached before the fragment is returned, so it follows the lifecycle from
      // creation on.
      fragment.getLifecycle().addObserver(new LifecycleReporter(fragment));
      return fragment;
   }
}
