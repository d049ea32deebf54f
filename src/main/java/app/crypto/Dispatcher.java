/*
 * Manages dependency-injection scopes: registry maps each qualifier value to its ScopeKey, index
 * holds created Scope2 instances, and current is the active scope. process must register a
 * module's scopes before adding its definitions, because each definition is filed under the
 * ScopeKey for its scope qualifier and is also pushed into every indexed scope using that key.
 * buildPending creates a new Scope2 for a key, links it to the current scope and feeds it the
 * key's definitions.
 */
package app.crypto;

import collections.EmptyList;
import constraint.solver.Container;
import app.ipc.IpcRequestException;
import injection.definition.Definition;
import injection.log.Level;
import injection.log.Logger;
import injection.module.InjectionModule;
import injection.qualifier.Qualifier;
import injection.scope.Scope2;
import injection.scope.ScopeKey;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import lists.ListFactory;
import strings.StringTable;
import util.Checks;

public final class Dispatcher {
    public Object registry;
    public Object pending;
    public Object index;
    public Object current;
    public Object context;

    public Dispatcher(int i) {}

    public Scope2 buildPending(String name, ScopeKey scopeKey, Object source) {
        Scope2 scope = new Scope2(name, scopeKey, (Container) this.context);
        scope.source = source;
        Scope2 current = (Scope2) this.current;
        // The new scope links to the current scope when one exists; otherwise nothing is added to
        // its linked scopes.
        List list = current != null ? ListFactory.listOf(current) : EmptyList.INSTANCE;
        androidx.fragment.app.j0_2 instances = scope.instanceRegistry;
        Iterable definitions = scope.scopeKey.definitions;
        for (Definition definition : (Iterable<Definition>) definitions) {
            // Logging happens only at DEBUG level; the message for a root scope key omits the
            // scope's own text and uses a different suffix.
            if (((Logger) ((Container) instances.S).logger).isAt(Level.DEBUG)) {
                Logger logger;
                StringBuilder builder;
                String suffix;
                if (((Scope2) instances.U).scopeKey.isRoot) {
                    logger = (Logger) ((Container) instances.S).logger;
                    builder = new StringBuilder();
                    suffix = StringTable.get(9046);
                } else {
                    logger = (Logger) ((Container) instances.S).logger;
                    builder = new StringBuilder();
                    builder.append((Scope2) instances.U);
                    suffix = StringTable.get(9047);
                }
                logger.debug(builder.append(suffix).append(definition).toString());
            }
            instances.o(definition, false);
        }
        scope.linkedScopes.addAll(list);
        return scope;
    }

    public void process(InjectionModule module) {
        // Scopes come first: addSubscriptions throws IllegalStateException for any definition
        // whose scope qualifier has not been registered.
        this.registerAll(module.scopes);
        this.addSubscriptions(module.definitions);
        module.loaded = true;
    }

    public Dispatcher(String holderKey, byte[] sha256DerHash, String originName, byte[] originChallenge, com.ixlevan.Address address) {
        registry = holderKey;
        pending = sha256DerHash;
        index = originName;
        this.current = originChallenge;
        this.context = address;
    }


    /**
     * Creates the registry and index maps; pending and current stay null, so requireCurrent fails
     * until current is set.
     */
    public Dispatcher(Container appContextModuleKey) {
        this.context = appContextModuleKey;
        this.registry = new HashMap<>();
        this.index = new HashMap<>();
    }

    public void register(Qualifier qualifier) {
        ScopeKey scopeKey = new ScopeKey(qualifier, false, 2);
        // The first ScopeKey registered for a qualifier value is kept; registering the same value
        // again is ignored, so definitions already filed under it remain.
        if (((HashMap) this.registry).get(qualifier.getValue()) == null) {
            ((HashMap) this.registry).put(qualifier.getValue(), scopeKey);
        }

    }
    public void registerAll(List<? extends Qualifier> qualifiers) {

        Iterator<? extends Qualifier> iterator = qualifiers.iterator();
        while (iterator.hasNext()) {
            this.register(iterator.next());
        }

    }
    public void addSubscriptions(HashSet<Definition<?>> definitions) {
        try {
            for (Definition<?> definition : definitions) {
                ScopeKey scopeKey = (ScopeKey) ((HashMap) this.registry).get(definition.scopeQualifier.getValue());
                // A definition whose scope qualifier has no registered key aborts the batch;
                // definitions handled earlier in the set's iteration stay added.
                if (scopeKey == null) {
                    String message = StringTable.get(9054) + definition;
                    throw new IllegalStateException(message.toString());
                }
                // An equal definition already present is an error unless the new one sets
                // override; the error message quotes the existing entry, found by a linear scan
                // for the equal element.
                if (scopeKey.definitions.contains(definition)) {
                    if (!definition.options.override) {
                        Iterator iterator = scopeKey.definitions.iterator();
                        Object found;
                        do {
                            if (!iterator.hasNext()) {
                                found = null;
                                break;
                            }
                            found = iterator.next();
                        } while (!Checks.areEqual((Definition) found, definition));
                        Definition existing = (Definition) found;
                        throw new IpcRequestException(StringTable.get(9050) + definition + StringTable.get(9051)
                                + existing + "'", 1);
                    }
                    // With override set, the old equal entry is removed so the new definition
                    // takes its place.
                    scopeKey.definitions.remove(definition);
                }
                scopeKey.definitions.add(definition);
                // The definition is also pushed into each already-indexed scope whose key equals
                // this one, passing the override flag along.
                Iterable scopes = ((HashMap) this.index).values();
                ArrayList matching = new ArrayList<>();
                for (Object element : scopes) {
                    if (Checks.areEqual(((Scope2) element).scopeKey, scopeKey)) {
                        matching.add(element);
                    }
                }
                for (Scope2 scope : (ArrayList<Scope2>) matching) {
                    androidx.fragment.app.j0_2 instances = scope.instanceRegistry;
                    instances.o(definition, definition.options.override);
                }
            }
        } catch (Throwable thrown) {
            // Any Throwable, checked ones included, propagates unchanged through rethrow.
            throw rethrow(thrown);
        }
    }


    public Scope2 requireCurrent() {
        // Throws IllegalStateException when no current scope has been set.
        Scope2 scope = (Scope2) this.current;
        if (scope == null) {
            throw new IllegalStateException(StringTable.get(9055).toString());
        }
        return scope;
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
