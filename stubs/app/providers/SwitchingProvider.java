package app.providers;

/**
 * Stand-in for one of Play Core's R8-merged no-argument providers (asset-pack copy in app/oblanex),
 * switched by an int kind. Kind 5 (app/oblanex/DefaultSettings) gives the single-thread executor
 * the state broadcasts are handled on, on BackgroundThreadFactory's threads.
 */
public final class SwitchingProvider implements app.internal.Provider<Object> {
    public final int kind;

    public SwitchingProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        return java.util.concurrent.Executors.newSingleThreadExecutor(app.oblanex.BackgroundThreadFactory.INSTANCE);
    }
}
