package app.providers;

/**
 * Stand-in for one of Play Core's R8-merged no-argument providers (asset-pack copy in app/oblanex),
 * switched by an int kind; nothing of the asset-pack graph asks it for a value here.
 */
public final class SwitchingProvider {
    public final int kind;

    public SwitchingProvider(int kind) {
        this.kind = kind;
    }
}
