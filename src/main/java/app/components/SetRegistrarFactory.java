package app.components;

import java.util.Set;

/**
 * Creates an {@code m7.c_2} from all registrations available in the container.
 */
public final class SetRegistrarFactory implements j6.g_2 {
    public static final SetRegistrarFactory INSTANCE = new SetRegistrarFactory();

    public SetRegistrarFactory() {
    }

    @Override // j6.g_2
    public Object a(j6.d_2 container) {
        // The raw Set type means element types go unchecked before reaching m7.c_2.
        Set registrations = container.b(m7.c_2.a_2.class);
        return new m7.c_2(registrations);
    }
}
