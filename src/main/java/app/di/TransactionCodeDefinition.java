/*
 * Builds a TransactionCodeFragment from AppResetDialogs and AnimationHelper resolved in the Koin
 * scope, and attaches a LifecycleReporter before returning it. A TransactionCodeViewModel is
 * produced separately, by TransactionSummaryDefinition.
 */
package app.di;

import app.crash.NativeUtil;
import app.platform.helpers.AppResetDialogs;
import app.platform.helpers.AnimationHelper;
import de.evtavo.securego.screens.transactioncode.TransactionCodeFragment;
import de.evtavo.securego.services.logging.LifecycleReporter;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;

public final class TransactionCodeDefinition extends Lambda implements Function2 {

    public static final TransactionCodeDefinition INSTANCE = new TransactionCodeDefinition();

    @Override
    public Object invoke(Object scopeArg, Object paramsArg) {
        Scope scope = (Scope) scopeArg;
        DefinitionParameters params = (DefinitionParameters) paramsArg;
        Intrinsics.checkNotNullParameter(scope, NativeUtil.getString(7588));
        Intrinsics.checkNotNullParameter(params, NativeUtil.getString(7589));
        // AppResetDialogs resolves before AnimationHelper. If either is missing, the fragment is
        // never constructed.
        androidx.fragment.app.Fragment fragment = new TransactionCodeFragment(
                (AppResetDialogs) scope.get(Reflection.getOrCreateKotlinClass(AppResetDialogs.class), null, null),
                (AnimationHelper) scope.get(Reflection.getOrCreateKotlinClass(AnimationHelper.class), null, null)
        );
        // Added after construction succeeds; the reporter observes the same fragment it holds.
        fragment.getLifecycle().addObserver(new LifecycleReporter(fragment));
        return fragment;
    }

    public TransactionCodeDefinition() {
        super(2);
    }
}
