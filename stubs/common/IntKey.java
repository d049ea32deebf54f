package common;

/**
 * Stand-in for one of Play Core's R8-merged no-argument providers (asset-pack copy in app/oblanex),
 * switched by an int kind. Kind 11 (app/oblanex/Defaults) gives the pack progress map that the
 * graph reads as PackStatusTracker and as ProgressTracker, a new one per get (the graph keeps it
 * in a DoubleCheck).
 */
public final class IntKey implements app.internal.Provider<Object> {
    public final int kind;

    public IntKey(int kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        return new app.oblanex.ProgressTracker();
    }
}
