package app.di;

import androidx.fragment.app.Fragment;
import app.crash.NativeUtil;
import de.evtavo.securego.screens.welcome.WelcomeFragment;
import de.evtavo.securego.services.logging.LifecycleReporter;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Builds a new WelcomeFragment on each call. The two arguments are only checked for null; nothing
 * is read from them.
 */
public final class WelcomeFragmentDefinition extends Lambda implements Function2 {
  public static final WelcomeFragmentDefinition INSTANCE = new WelcomeFragmentDefinition();

  public WelcomeFragmentDefinition() {
    super(2);
  }

  @Override
  public final Object invoke(Object scopeObject, Object parametersObject) {
    zb.a_2 scope = (zb.a_2)scopeObject;
    xb.a_2 parameters = (xb.a_2)parametersObject;
    Intrinsics.checkNotNullParameter(scope, NativeUtil.decode(193));
    Intrinsics.checkNotNullParameter(parameters, NativeUtil.decode(194));
    Fragment fragment = new WelcomeFragment();
    // The reporter is passed to E0.a before return, so every fragment from this factory carries
    // its own reporter.
    fragment.E0.a(new LifecycleReporter(fragment));
    return fragment;
  }
}
