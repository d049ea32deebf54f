/*
 * Component factory that ignores the container and returns a fresh n7.j_2 on each call to a.
 */
package app.components;

import n7.j_2;

public final class DefaultSettingsFactory implements j6.g_2 {
    public static final DefaultSettingsFactory INSTANCE = new DefaultSettingsFactory();

    public DefaultSettingsFactory() {
    }

    @Override // j6.g_2
    public Object a(j6.d_2 container) {
        return new j_2();
    }
}
