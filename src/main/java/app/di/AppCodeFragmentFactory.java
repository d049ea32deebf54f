/*
 * Produces an AppCodeFragment whose constructor receives BiometricHelper, AppResetDialogs and
 * AnimationHelper from the Koin scope. A LifecycleReporter is attached to the fragment's lifecycle
 * before it is returned, so every fragment built here carries that observer.
 */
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
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

public final class AppCodeFragmentFactory extends Lambda implements Function2 {
   /**
    * One instance is reused for all calls because invoke depends only on its arguments.
    */
   public static final AppCodeFragmentFactory INSTANCE = new AppCodeFragmentFactory();

   public AppCodeFragmentFactory() {
      super(2);
   }

   @Override
   public Object invoke(Object scopeArg, Object parametersArg) {
      Scope scope = (Scope)scopeArg;
      DefinitionParameters parameters = (DefinitionParameters)parametersArg;
      Intrinsics.checkNotNullParameter(scope, NativeUtil.getString(2621));
      Intrinsics.checkNotNullParameter(parameters, NativeUtil.getString(2622));
      // The three scope lookups run in the order the constructor declares its parameters, and each
      // uses the unqualified definition.
      Fragment fragment = new AppCodeFragment((BiometricHelper)scope.get(Reflection.getOrCreateKotlinClass(BiometricHelper.class), null, null), (AppResetDialogs)scope.get(Reflection.getOrCreateKotlinClass(AppResetDialogs.class), null, null), (AnimationHelper)scope.get(Reflection.getOrCreateKotlinClass(AnimationHelper.class), null, null));
      // The observer is registered before the fragment leaves this method, so it sees the
      // lifecycle from its initial state onward.
      fragment.getLifecycle().addObserver(new LifecycleReporter(fragment));
      return fragment;
   }
}
