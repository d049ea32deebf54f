/*
 * Provides a CreditCardFragment with two observers attached. Unlike most of the fragment
 * definitions here, it constructs the fragment first. It then resolves its dependencies and hands
 * them to an observer rather than to the fragment constructor.
 */
package app.di;

import app.notifications.NotificationDispatcher;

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
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

/**
 * Builds CreditCardFragment and adds two lifecycle observers: a LifecycleReporter, then a
 * PushNotificationPresenter.
 */
public final class CreditCardFragmentDefinition extends Lambda implements Function2 {
  public static final CreditCardFragmentDefinition INSTANCE = new CreditCardFragmentDefinition();

  public CreditCardFragmentDefinition() {
    super(2);
  }

  @Override
  public final Object invoke(Object scopeObject, Object parametersObject) {
    Scope scope = (Scope)scopeObject;
    DefinitionParameters parameters = (DefinitionParameters)parametersObject;
    Intrinsics.checkNotNullParameter(scope, NativeUtil.decode(5489));
    Intrinsics.checkNotNullParameter(parameters, NativeUtil.decode(5490));
    // Built with no arguments; its collaborators go to the push presenter below instead.
    Fragment fragment = new CreditCardFragment();
    fragment.getLifecycle().addObserver(new LifecycleReporter(fragment));
    // The lookup key is the NotificationDispatcher class, and the result is then cast to
    // OverviewEvents. The object the scope holds for that class must also be an OverviewEvents, or
    // this cast throws ClassCastException.
    OverviewEvents overviewEvents = (OverviewEvents) scope.get(Reflection.getOrCreateKotlinClass(NotificationDispatcher.class), null, null);
    AppResetDialogs appResetDialogs = (AppResetDialogs) scope.get(Reflection.getOrCreateKotlinClass(AppResetDialogs.class), null, null);
    // The presenter gets the fragment plus both looked-up values.
    fragment.getLifecycle().addObserver(new PushNotificationPresenter(fragment, overviewEvents, appResetDialogs));
    return fragment;
  }
}
