/*
 * Builds a new n7.d_2 on each call to a, passing in the container's c lookup for j_2.
 */
package app.components;

import n7.j_2;

public final class ProcessorFactory implements j6.g_2 {
    public static final ProcessorFactory INSTANCE = new ProcessorFactory();

    public ProcessorFactory() {
    }

    @Override // j6.g_2
    public Object a(j6.d_2 container) {
        return new n7.d_2(container.c(j_2.class));
    }
}
