package injection.scope;

import constraint.solver.Container;
import java.util.ArrayList;

/**
 * Koin 3.x's Scope as the ScopeRegistry copy in app/crypto/Dispatcher builds and fills it (fields source,
 * scopeKey, instanceRegistry, linkedScopes). Scope is a final Kotlin class whose fields the copy writes, so
 * this one is written from the copy: an id, its scope key, its own instance registry (on the Koin it belongs to)
 * and the scopes it is linked to.
 */
public final class Scope2 {
    public final String id;
    public final ScopeKey scopeKey;
    public final androidx.fragment.app.j0_2 instanceRegistry;
    public final ArrayList<Scope2> linkedScopes = new ArrayList<>();
    public Object source;

    public Scope2(String id, ScopeKey scopeKey, Container container) {
        this.id = id;
        this.scopeKey = scopeKey;
        this.instanceRegistry = new androidx.fragment.app.j0_2(container, this);
    }

    /** As Koin prints a scope: its id in brackets and quotes. */
    @Override
    public String toString() {
        return "['" + id + "']";
    }
}
