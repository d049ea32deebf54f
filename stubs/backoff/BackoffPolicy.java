package backoff;

/**
 * Stand-in for one of Play Core's R8-merged no-argument providers (asset-pack copy in app/oblanex),
 * switched by an int kind; nothing of the asset-pack graph asks it for a value here.
 */
public final class BackoffPolicy {
    public final int kind;

    public BackoffPolicy(int kind) {
        this.kind = kind;
    }
}
