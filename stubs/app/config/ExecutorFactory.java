package app.config;

/**
 * Stand-in for Play Core's R8-merged provider of the asset-pack copy's one boolean option
 * (app/oblanex/AssetPackComponent): each get gives the option, off as Play Core's default, under
 * all the names the graph casts it to (common.StorageChecker).
 */
public final class ExecutorFactory implements app.internal.Provider<Object> {
    public static final ExecutorFactory INSTANCE = new ExecutorFactory();

    private ExecutorFactory() {
    }

    @Override
    public Object get() {
        return new common.StorageChecker(false);
    }
}
