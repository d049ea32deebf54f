package j6;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import java.util.Set;

/**
 * firebase-components' ComponentContainer under the minified name the copies use (the container a
 * j6.g_2 factory is handed). It is the real interface; {@link #of} gives a real container this name.
 */
public interface d_2 extends ComponentContainer {
    /** get, setOf and getProvider under the names the copies in app/components call (a, b, c). */
    default <T> T a(Class<T> type) {
        return get(type);
    }

    default <T> Set<T> b(Class<T> type) {
        return setOf(type);
    }

    default <T> Provider<T> c(Class<T> type) {
        return getProvider(type);
    }


    /**
     * The container itself when it already carries this name, else a view that hands each call on to it.
     */
    static d_2 of(final ComponentContainer container) {
        if (container instanceof d_2) {
            return (d_2) container;
        }
        return new d_2() {
            @Override
            public <T> T get(Class<T> type) {
                return container.get(type);
            }

            @Override
            public <T> Provider<T> getProvider(Class<T> type) {
                return container.getProvider(type);
            }

            @Override
            public <T> Deferred<T> getDeferred(Class<T> type) {
                return container.getDeferred(type);
            }

            @Override
            public <T> Set<T> setOf(Class<T> type) {
                return container.setOf(type);
            }

            @Override
            public <T> Provider<Set<T>> setOfProvider(Class<T> type) {
                return container.setOfProvider(type);
            }
        };
    }
}
