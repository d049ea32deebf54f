/*
 * Creates a TransactionDetailsFragment with AppResetDialogs from the scope and adds a
 * LifecycleReporter to its lifecycle. A TransactionDetailsViewModel comes from
 * RepoPresenterDefinition.
 */
package app.di;

import app.crash.NativeUtil;
import app.platform.helpers.AppResetDialogs;
import de.evtavo.securego.screens.transactiondetails.TransactionDetailsFragment;
import de.evtavo.securego.services.logging.LifecycleReporter;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;

public final class TransactionDetailsDefinition extends Lambda implements Function2 {

    public static final TransactionDetailsDefinition INSTANCE = new TransactionDetailsDefinition();

    @Override
    public Object invoke(Object scopeArg, Object paramsArg) {
        Scope scope = (Scope) scopeArg;
        DefinitionParameters params = (DefinitionParameters) paramsArg;
        Intrinsics.checkNotNullParameter(scope, NativeUtil.getString(6714));
        Intrinsics.checkNotNullParameter(params, NativeUtil.getString(6715));
        // This is the only lookup; an unregistered AppResetDialogs makes Koin throw before the
        // fragment exists.
        androidx.fragment.app.Fragment fragment = new TransactionDetailsFragment(
                (AppResetDialogs) scope.get(Reflection.getOrCreateKotlinClass(AppResetDialogs.class), null, null)
        );
        // Attached before return, so the fragment handed to Koin already carries the reporter.
        fragment.getLifecycle().addObserver(new LifecycleReporter(fragment));
        return fragment;
    }

    public TransactionDetailsDefinition() {
        super(2);
    }
}
