/*
 * Builds a new l7.a_2 on each call to a, passing in whatever the container's a method returns for
 * n7.i_2.
 */
package app.components;

import n7.i_2;

public final class ServiceClientFactory implements j6.g_2 {
    public static final ServiceClientFactory INSTANCE = new ServiceClientFactory();

    public ServiceClientFactory() {
    }

    @Override // j6.g_2
    public Object a(j6.d_2 container) {
        return new l7.a_2(container.a(i_2.class));
    }
}
