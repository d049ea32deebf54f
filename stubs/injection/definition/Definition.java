package injection.definition;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.qualifier.Qualifier;

/**
 * Koin 3.x's BeanDefinition as the ScopeRegistry copy in app/crypto/Dispatcher reads it (fields scopeQualifier
 * and options.override). BeanDefinition is a final Kotlin class, so this name wraps a real one; equality, hash
 * and text are the real definition's.
 */
public final class Definition<T> {
    public final BeanDefinition<T> bean;
    public final Qualifier scopeQualifier;
    public final Options options;

    public Definition(BeanDefinition<T> bean) {
        this.bean = bean;
        this.scopeQualifier = bean.getScopeQualifier();
        this.options = new Options(bean.getOptions().getOverride());
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Definition && bean.equals(((Definition<?>) other).bean);
    }

    @Override
    public int hashCode() {
        return bean.hashCode();
    }

    @Override
    public String toString() {
        return bean.toString();
    }

    /** The definition's options as the copy reads them: whether it may replace an equal definition. */
    public static final class Options {
        public final boolean override;

        public Options(boolean override) {
            this.override = override;
        }
    }
}
