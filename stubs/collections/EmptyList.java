package collections;

import java.util.List;

/**
 * Kotlin's kotlin.collections.EmptyList (an internal object) under the name the ScopeRegistry copy in
 * app/crypto/Dispatcher uses: INSTANCE is the real one, as kotlin.collections.CollectionsKt.emptyList()
 * returns it.
 */
public final class EmptyList {
    public static final List<Object> INSTANCE = kotlin.collections.CollectionsKt.emptyList();

    private EmptyList() {
    }
}
