/*
 * Lazily resolves the push-event hub from Koin for a component that injects it. It captures the
 * component, qualifier and parameters at construction. It asks Koin only when invoked.
 */
package overview;

import android.content.ComponentCallbacks;

import app.notifications.NotificationDispatcher;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.qualifier.Qualifier;

/**
 * Body of the push service's inject(): resolves the hub single from Koin.
 */
public final class OverviewHubProvider extends Lambda implements Function0 {
    public final ComponentCallbacks $this_inject;
    public final Qualifier $qualifier;
    public final Function0 $parameters;

    public OverviewHubProvider(ComponentCallbacks componentCallbacks, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.$this_inject = componentCallbacks;
        this.$qualifier = qualifier;
        this.$parameters = parameters;
    }

    @Override
    public Object invoke() {
        // The lookup key is NotificationDispatcher's Kotlin class, so the hub must be registered
        // under that type. Qualifier and parameters are forwarded as given.
        return ComponentCallbackExtKt.getKoin(this.$this_inject).get(Reflection.getOrCreateKotlinClass(NotificationDispatcher.class), this.$qualifier, this.$parameters);
    }
}
