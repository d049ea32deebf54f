package androidx.fragment.app;

import constraint.solver.Container;
import injection.definition.Definition;
import injection.scope.Scope2;
import java.util.HashMap;
import kotlin.reflect.KClass;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.BeanDefinitionKt;
import org.koin.core.definition.Kind;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.InstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;

/**
 * R8 merge of several classes (security SDK role: see the kind field). Koin role: Koin 3.x's InstanceRegistry as the ScopeRegistry copy in
 * app/crypto/Dispatcher uses it (S = the Koin, U = the scope, o(definition, override) = saveDefinition). Koin's
 * InstanceRegistry is final and holds real Scopes, so this role is written from the copy; each definition gets a
 * real Koin instance factory.
 */
public final class j0_2 {
    public Object S;
    public Object U;
    public final HashMap<String, InstanceFactory<?>> instances = new HashMap<>();

    /**
     * Security SDK role (SecureStore's key bundle of an activation): S = the KeyPair, certificate = its
     * self-signed certificate, publicKey = the encoded public key; kind 3 = a bundle without a key pair.
     */
    public int kind;
    public byte[] certificate;
    public byte[] publicKey;

    public j0_2(int kind) {
        this.kind = kind;
    }

    public j0_2(java.security.KeyPair keyPair, byte[] certificate, byte[] publicKey) {
        this.S = keyPair;
        this.certificate = certificate;
        this.publicKey = publicKey;
    }

    /** Koin role: the registry of scope within koin. */
    public j0_2(Container koin, Scope2 scope) {
        this.S = koin;
        this.U = scope;
    }

    /**
     * Koin role (saveDefinition): saves a factory for the definition under its primary type and qualifier, and
     * under each secondary type. An index already taken is replaced only when override is set or the
     * definition allows it; a secondary type already taken is otherwise left as it is.
     */
    public void o(Definition<?> definition, boolean override) {
        BeanDefinition bean = definition.bean;
        boolean replace = definition.options.override || override;
        org.koin.core.Koin koin = ((Container) this.S).koin;
        InstanceFactory<?> factory = bean.getKind() == Kind.Single
                ? new SingleInstanceFactory(koin, bean)
                : new FactoryInstanceFactory(koin, bean);
        saveInstance(BeanDefinitionKt.indexKey(bean.getPrimaryType(), bean.getQualifier()), factory, replace);
        for (Object type : bean.getSecondaryTypes()) {
            String key = BeanDefinitionKt.indexKey((KClass<?>) type, bean.getQualifier());
            if (replace) {
                saveInstance(key, factory, true);
            } else if (!instances.containsKey(key)) {
                instances.put(key, factory);
            }
        }
    }

    private void saveInstance(String key, InstanceFactory<?> factory, boolean override) {
        if (instances.containsKey(key) && !override) {
            throw new IllegalStateException("InstanceRegistry already contains index '" + key + "'");
        }
        instances.put(key, factory);
    }
}
