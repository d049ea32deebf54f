package injection.module;

import injection.definition.Definition;
import injection.qualifier.Qualifier;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.module.Module;

/**
 * Koin 3.x's Module as the ScopeRegistry copy in app/crypto/Dispatcher reads it (fields scopes, definitions,
 * loaded). Module is a final Kotlin class, so this name is built from a real one: its scope qualifiers and its
 * definitions, each wrapped under the copy's names.
 */
public final class InjectionModule {
    public final List<Qualifier> scopes = new ArrayList<>();
    public final HashSet<Definition<?>> definitions = new HashSet<>();
    public boolean loaded;

    public InjectionModule(Module module) {
        for (org.koin.core.qualifier.Qualifier scope : module.getScopes()) {
            scopes.add(scope::getValue);
        }
        for (BeanDefinition<?> definition : module.getDefinitions()) {
            definitions.add(new Definition<>(definition));
        }
        this.loaded = module.isLoaded();
    }
}
