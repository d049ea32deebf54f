/*
 * Creates a SettingsTransactionCodeFragment from a CodeValidator and an AnimationHelper resolved
 * in the scope, and adds a LifecycleReporter to its lifecycle. Unlike the settings and credit card
 * definitions, no PushNotificationPresenter is attached.
 */
package app.di;

import app.crash.NativeUtil;
import app.platform.helpers.CodeValidator;
import app.platform.helpers.AnimationHelper;
import de.evtavo.securego.screens.settings.transactioncode.SettingsTransactionCodeFragment;
import de.evtavo.securego.services.logging.LifecycleReporter;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;

public final class SettingsTransactionCodeDefinition extends Lambda implements Function2 {

    public static final SettingsTransactionCodeDefinition INSTANCE = new SettingsTransactionCodeDefinition();

    @Override
    public Object invoke(Object scopeArg, Object paramsArg) {
        Scope scope = (Scope) scopeArg;
        DefinitionParameters params = (DefinitionParameters) paramsArg;
        Intrinsics.checkNotNullParameter(scope, NativeUtil.getString(10466));
        Intrinsics.checkNotNullParameter(params, NativeUtil.getString(10467));
        // CodeValidator is looked up first. TransactionStoreDefinition constructs that type with
        // no arguments.
        androidx.fragment.app.Fragment fragment = new SettingsTransactionCodeFragment(
                (CodeValidator) scope.get(Reflection.getOrCreateKotlinClass(CodeValidator.class), null, null),
                (AnimationHelper) scope.get(Reflection.getOrCreateKotlinClass(AnimationHelper.class), null, null)
        );
        // Registered after construction, so the reporter always refers to a fully built fragment.
        fragment.getLifecycle().addObserver(new LifecycleReporter(fragment));
        return fragment;
    }

    public SettingsTransactionCodeDefinition() {
        super(2);
    }
}
