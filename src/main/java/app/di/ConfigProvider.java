package app.di;

import app.keystore.PrefsStore;

/**
 * Holds a scope and resolves PrefsStore from it each time b() is called.
 */
public final class ConfigProvider extends y9.i_2 implements x9.a_2 {
    public final zb.a_2 scope;

    @Override
    public Object b() {
        return (PrefsStore) this.scope
                .a(y9.m_2.a(PrefsStore.class), null, null);
    }

    public ConfigProvider(zb.a_2 scope) {
        super(0);
        this.scope = scope;
    }
}
