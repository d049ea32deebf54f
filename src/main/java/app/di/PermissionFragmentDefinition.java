package app.di;

import androidx.fragment.app.Fragment;
import app.crash.NativeUtil;
import de.evtavo.securego.screens.permission.PermissionFragment;
import de.evtavo.securego.services.logging.LifecycleReporter;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Builds a new PermissionFragment on each call. It takes nothing from the scope; both arguments
 * are only null-checked.
 */
public final class PermissionFragmentDefinition extends Lambda implements Function2 {
  public static final PermissionFragmentDefinition INSTANCE = new PermissionFragmentDefinition();

  public PermissionFragmentDefinition() {
    super(2);
  }

  @Override
  public final Object invoke(Object scopeObject, Object parametersObject) {
    zb.a_2 scope = (zb.a_2)scopeObject;
    xb.a_2 parameters = (xb.a_2)parametersObject;
    Intrinsics.checkNotNullParameter(scope, NativeUtil.decode(6601));
    Intrinsics.checkNotNullParameter(parameters, NativeUtil.decode(6602));
    Fragment fragment = new PermissionFragment();
    // The reporter is attached here, so callers never receive a PermissionFragment without one.
    fragment.E0.a(new LifecycleReporter(fragment));
    return fragment;
  }
}
