package app.internal;

/**
 * javax.inject's Provider as the asset-pack copy's object graph (app/oblanex/AssetPackComponent)
 * holds its bindings: one binding is handed to factories that take it under each of the copy's
 * provider names, so this is all of them. get() and create() (inject.Provider's name for get) are
 * one call: an implementation overrides either.
 */
public interface Provider<T> extends core.Provider<T>, inject.Provider<T>, app.inject.ValueProvider<T> {
    @Override
    default T get() {
        return create();
    }
}
