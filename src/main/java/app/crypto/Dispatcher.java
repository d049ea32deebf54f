package app.crypto;

import kotlin.collections.EmptyList;
import org.koin.core.Koin;
import org.koin.core.error.DefinitionOverrideException;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.logger.Level;
import org.koin.core.logger.Logger;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;
import org.koin.core.scope.ScopeDefinition;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import strings.StringTable;
import kotlin.jvm.internal.Intrinsics;

/**
 * Fields are Object-typed and hold different values per constructor. The Koin constructor
 * sets registry and index to maps. The five-argument constructor stores a key, hash, name,
 * challenge and address. Registry methods cast, so using them on instances from other constructors
 * fails.
 */
public final class Dispatcher {
    public Object registry;
    public Object pending;
    public Object index;
    public Object current;
    public Object context;

    /**
     * Leaves every field null.
     */
    public Dispatcher(int i) {}

    /**
     * Registers each definition of scopeKey into the new scope, then links the current scope if
     * one exists. context must be a Koin.
     */
    public Scope buildPending(String name, ScopeDefinition scopeKey, Object source) {
        Scope scope = new Scope(name, scopeKey, (Koin) this.context);
        scope.set_source(source);
        Scope current = (Scope) this.current;
        List list = current != null ? CollectionsKt.listOf(current) : EmptyList.INSTANCE;
        org.koin.core.registry.InstanceRegistry instances = scope.getInstanceRegistry();
        Iterable definitions = scope.get_scopeDefinition().getDefinitions();
        for (BeanDefinition definition : (Iterable<BeanDefinition>) definitions) {
            // The message is only built when DEBUG logging is on.
            if (((Logger) ((Koin) instances.get_koin()).getLogger()).isAt(Level.DEBUG)) {
                Logger logger;
                StringBuilder builder;
                String suffix;
                if (((Scope) instances.get_scope()).get_scopeDefinition().isRoot()) {
                    logger = (Logger) ((Koin) instances.get_koin()).getLogger();
                    builder = new StringBuilder();
                    suffix = StringTable.get(9046);
                } else {
                    logger = (Logger) ((Koin) instances.get_koin()).getLogger();
                    builder = new StringBuilder();
                    builder.append((Scope) instances.get_scope());
                    suffix = StringTable.get(9047);
                }
                logger.debug(builder.append(suffix).append(definition).toString());
            }
            instances.saveDefinition(definition, false);
        }
        if (!list.isEmpty()) scope.linkTo((Scope[]) list.toArray(new Scope[0]));
        return scope;
    }

    public void process(Module module) {
        // Scopes are registered first because addSubscriptions throws IllegalStateException for a
        // definition whose qualifier has no key. loaded is set only if both steps succeed.
        this.registerAll(module.getScopes());
        this.addSubscriptions(module.getDefinitions());
        module.setLoaded$koin_core(true);
    }

    public Dispatcher(String holderKey, byte[] sha256DerHash, String originName, byte[] originChallenge, com.ixlevan.Address address) {
        registry = holderKey;
        pending = sha256DerHash;
        index = originName;
        this.current = originChallenge;
        this.context = address;
    }


    public Dispatcher(Koin appContextModuleKey) {
        this.context = appContextModuleKey;
        this.registry = new HashMap<>();
        this.index = new HashMap<>();
    }

    public void register(Qualifier qualifier) {
        ScopeDefinition scopeKey = new ScopeDefinition(qualifier, false);
        // The first key registered for a qualifier value wins. Later ones are ignored.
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
    public void addSubscriptions(HashSet<BeanDefinition<?>> definitions) {
        try {
            for (BeanDefinition<?> definition : definitions) {
                ScopeDefinition scopeKey = (ScopeDefinition) ((HashMap) this.registry).get(definition.getScopeQualifier().getValue());
                if (scopeKey == null) {
                    String message = StringTable.get(9054) + definition;
                    throw new IllegalStateException(message.toString());
                }
                // An equal definition already present is replaced only when override is set.
                // Otherwise the error names both the new and the existing definition.
                if (scopeKey.getDefinitions().contains(definition)) {
                    if (!definition.getOptions().getOverride()) {
                        Iterator iterator = scopeKey.getDefinitions().iterator();
                        Object found;
                        do {
                            if (!iterator.hasNext()) {
                                found = null;
                                break;
                            }
                            found = iterator.next();
                        } while (!Intrinsics.areEqual((BeanDefinition) found, definition));
                        BeanDefinition existing = (BeanDefinition) found;
                        throw new DefinitionOverrideException(NativeUtil.get(9050) + definition + NativeUtil.get(9051)
                                + existing + "'");
                    }
                    // Removed before re-adding so the stored entry becomes the new definition.
                    scopeKey.getDefinitions().remove(definition);
                }
                scopeKey.getDefinitions().add(definition);
                // Scopes already open for the same key receive the definition too, with its
                // override flag.
                Iterable scopes = ((HashMap) this.index).values();
                ArrayList matching = new ArrayList<>();
                for (Object element : scopes) {
                    if (Intrinsics.areEqual(((Scope) element).get_scopeDefinition(), scopeKey)) {
                        matching.add(element);
                    }
                }
                for (Scope scope : (ArrayList<Scope>) matching) {
                    org.koin.core.registry.InstanceRegistry instances = scope.getInstanceRegistry();
                    instances.saveDefinition(definition, definition.getOptions().getOverride());
                }
            }
        } catch (Throwable thrown) {
            // Any throwable, checked ones included, propagates unchanged without wrapping.
            throw rethrow(thrown);
        }
    }


    public Scope requireCurrent() {
        Scope scope = (Scope) this.current;
        // Fails fast when no current scope has been set.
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
