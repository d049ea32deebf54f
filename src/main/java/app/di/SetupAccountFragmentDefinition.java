package app.di;

import androidx.fragment.app.Fragment;
import app.crash.NativeUtil;
import de.evtavo.securego.screens.setupaccount.SetupAccountFragment;
import de.evtavo.securego.services.logging.LifecycleReporter;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Builds a new SetupAccountFragment on each call with no scope dependencies. Both arguments are
 * only null-checked.
 */
public final class SetupAccountFragmentDefinition extends Lambda implements Function2 {
  public static final SetupAccountFragmentDefinition INSTANCE = new SetupAccountFragmentDefinition();

  public SetupAccountFragmentDefinition() {
    super(2);
  }

  @Override
  public final Object invoke(Object scopeObject, Object parametersObject) {
    zb.a_2 scope = (zb.a_2)scopeObject;
    xb.a_2 parameters = (xb.a_2)parametersObject;
    Intrinsics.checkNotNullParameter(scope, NativeUtil.decode(7325));
    Intrinsics.checkNotNullParameter(parameters, NativeUtil.decode(7326));
    Fragment fragment = new SetupAccountFragment();
    // The reporter is attached before return, so every instance from this definition has one.
    fragment.E0.a(new LifecycleReporter(fragment));
    return fragment;
  }
}
