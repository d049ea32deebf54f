package app.di;

import app.keystore.PrefsStore;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

/**
 * Holds a scope and resolves PrefsStore from it each time invoke() is called.
 */
public final class ConfigProvider extends Lambda implements Function0 {
    public final Scope scope;

    @Override
    public Object invoke() {
        return (PrefsStore) this.scope
                .get(Reflection.getOrCreateKotlinClass(PrefsStore.class), null, null);
    }

    public ConfigProvider(Scope scope) {
        super(0);
        this.scope = scope;
    }
}
