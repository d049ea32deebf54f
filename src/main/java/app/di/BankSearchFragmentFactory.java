/*
 * Creates a BankSearchFragment given the scope's AnimationHelper and registers a LifecycleReporter
 * on the fragment's lifecycle. The fragment is then returned with that observer already attached.
 */
package app.di;

import androidx.fragment.app.Fragment;
import app.platform.helpers.AnimationHelper;
import de.evtavo.securego.screens.banksearch.BankSearchFragment;
import de.evtavo.securego.services.logging.LifecycleReporter;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import app.crash.NativeUtil;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

public final class BankSearchFragmentFactory extends Lambda implements Function2 {
   /**
    * A single instance is reused because no state survives between calls.
    */
   public static final BankSearchFragmentFactory INSTANCE = new BankSearchFragmentFactory();

   public BankSearchFragmentFactory() {
      super(2);
   }

   @Override
   public Object invoke(Object scopeArg, Object parametersArg) {
      Scope scope = (Scope)scopeArg;
      DefinitionParameters parameters = (DefinitionParameters)parametersArg;
      Intrinsics.checkNotNullParameter(scope, NativeUtil.getString(3447));
      Intrinsics.checkNotNullParameter(parameters, NativeUtil.getString(3448));
      // AnimationHelper is resolved through its unqualified definition and passed as the only
      // constructor argument.
      Fragment fragment = new BankSearchFragment((AnimationHelper)scope.get(Reflection.getOrCreateKotlinClass(AnimationHelper.class), null, null));
      // The observer is added before the fragment is returned, so it reports the fragment's
      // lifecycle from creation.
      fragment.getLifecycle().addObserver(new LifecycleReporter(fragment));
      return fragment;
   }
}
