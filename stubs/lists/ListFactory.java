package lists;

import java.util.List;

/**
 * Kotlin's listOf(element) under the name the ScopeRegistry copy in app/crypto/Dispatcher uses: hands on to
 * kotlin.collections.CollectionsKt.listOf.
 */
public final class ListFactory {
    private ListFactory() {
    }

    public static <T> List<T> listOf(T element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }
}
