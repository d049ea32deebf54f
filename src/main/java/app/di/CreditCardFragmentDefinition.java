package app.di;

import androidx.fragment.app.Fragment;
import app.crash.NativeUtil;
import app.overview.OverviewEvents;
import app.platform.helpers.AppResetDialogs;
import de.evtavo.securego.screens.creditcard.CreditCardFragment;
import de.evtavo.securego.services.logging.LifecycleReporter;
import de.evtavo.securego.services.push.PushNotificationPresenter;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Builds CreditCardFragment and passes two objects to E0.a: a LifecycleReporter, then a
 * PushNotificationPresenter.
 */
public final class CreditCardFragmentDefinition extends Lambda implements Function2 {
  public static final CreditCardFragmentDefinition INSTANCE = new CreditCardFragmentDefinition();

  public CreditCardFragmentDefinition() {
    super(2);
  }

  @Override
  public final Object invoke(Object scopeObject, Object parametersObject) {
    zb.a_2 scope = (zb.a_2)scopeObject;
    xb.a_2 parameters = (xb.a_2)parametersObject;
    Intrinsics.checkNotNullParameter(scope, NativeUtil.decode(5489));
    Intrinsics.checkNotNullParameter(parameters, NativeUtil.decode(5490));
    Fragment fragment = new CreditCardFragment();
    fragment.E0.a(new LifecycleReporter(fragment));
    // These lookups come after the fragment exists because the presenter needs the fragment itself
    // as an argument.
    OverviewEvents overviewEvents = (OverviewEvents) scope.a(Reflection.getOrCreateKotlinClass(OverviewEvents.class), null, null);
    AppResetDialogs appResetDialogs = (AppResetDialogs) scope.a(Reflection.getOrCreateKotlinClass(AppResetDialogs.class), null, null);
    // The presenter is added second, after the reporter.
    fragment.E0.a(new PushNotificationPresenter(fragment, overviewEvents, appResetDialogs));
    return fragment;
  }
}
