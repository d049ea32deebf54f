package di;

/**
 * firebase-components' ComponentFactory under the name app/barcode/mlkit's factories implement, taking the
 * container under di's name; the real create hands a container on to it.
 */
public interface ComponentFactory extends com.google.firebase.components.ComponentFactory<Object> {
    Object create(ComponentContainer container);

    /** A container without di's names gets them through a view that hands each call on to it. */
    @Override
    default Object create(final com.google.firebase.components.ComponentContainer container) {
        if (container instanceof ComponentContainer) {
            return create((ComponentContainer) container);
        }
        return create(new ComponentContainer() {
            @Override
            public <T> T get(Class<T> type) {
                return container.get(type);
            }

            @Override
            public <T> inject.Provider<T> getProvider(Class<T> type) {
                final com.google.firebase.inject.Provider<T> provider = container.getProvider(type);
                return provider::get;
            }

            @Override
            public <T> java.util.Set<T> getSet(Class<T> type) {
                return container.setOf(type);
            }

            @Override
            public <T> inject.Provider<java.util.Set<T>> getProviderOfSet(Class<T> type) {
                final com.google.firebase.inject.Provider<java.util.Set<T>> provider = container.setOfProvider(type);
                return provider::get;
            }
        });
    }
}
