package app.components;

/**
 * Creates a registration of {@code m7.a_2} backed by the container's provider of {@code l7.a_2}.
 */
public final class PublisherFactory implements j6.g_2 {
    public static final PublisherFactory INSTANCE = new PublisherFactory();

    public PublisherFactory() {
    }

    @Override // j6.g_2
    public Object a(j6.d_2 container) {
        // Pairs the m7.a_2 class with the l7.a_2 lookup; SetRegistrarFactory collects this type.
        return new m7.c_2.a_2(m7.a_2.class, container.c(l7.a_2.class));
    }
}
