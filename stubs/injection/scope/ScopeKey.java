package injection.scope;

import injection.definition.Definition;
import injection.qualifier.Qualifier;
import java.util.HashSet;

/**
 * Koin 3.x's ScopeDefinition under the name the ScopeRegistry copy in app/crypto/Dispatcher uses: a scope's
 * qualifier, whether it is the root scope, and the definitions declared in it. The copy adds its wrapped
 * definitions to the set, which the real (final) class can't hold, so this one is written from the copy.
 */
public final class ScopeKey {
    public final Qualifier qualifier;
    public final boolean isRoot;
    public final HashSet<Definition<?>> definitions = new HashSet<>();

    /**
     * Kotlin's default-argument constructor: bit 2 of mask means isRoot was left out (false).
     */
    public ScopeKey(Qualifier qualifier, boolean isRoot, int mask) {
        this.qualifier = qualifier;
        this.isRoot = (mask & 2) == 0 && isRoot;
    }

    /** Two keys are equal when their qualifiers have the same value and both are root or both not. */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ScopeKey)) {
            return false;
        }
        ScopeKey that = (ScopeKey) other;
        return isRoot == that.isRoot && qualifier.getValue().equals(that.qualifier.getValue());
    }

    @Override
    public int hashCode() {
        return qualifier.getValue().hashCode() * 31 + (isRoot ? 1 : 0);
    }
}
