/*
 * Builds a new o7.b_2 on each call from the container's a lookup of n7.i_2, the same lookup
 * ServiceClientFactory uses.
 */
package app.components;

import n7.i_2;

public final class StorageClientFactory implements j6.g_2 {
    public static final StorageClientFactory INSTANCE = new StorageClientFactory();

    public StorageClientFactory() {
    }

    @Override // j6.g_2
    public Object a(j6.d_2 container) {
        return new o7.b_2(container.a(i_2.class));
    }
}
