package collections;

import java.util.List;

/**
 * Kotlin's CollectionsKt.mutableListOf under the name app/oblanex/ProgressButtonUtils uses.
 */
public final class ListHelpers {
    private ListHelpers() {
    }

    @SafeVarargs
    public static <T> List<T> mutableListOf(T... elements) {
        return kotlin.collections.CollectionsKt.mutableListOf(elements);
    }
}
