/*
 * Gathers the values of a fixed group of providers into a set on the first get() and serves that
 * set afterwards, dropping the providers. The constructor copies the contributors into
 * pendingContributors. get() uses double-checked locking on cachedValues, so each contributor is
 * called once, and every later call returns a read-only view of the same cached set.
 */
package di;

import inject.Provider;

import java.util.Collection;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 首次调用 {@link #get()} 时收集各提供者的值并缓存为集合的 {@link Provider}。
 *
 * @param <T>集合的元素类型
 */
public class SetProvider<T> implements Provider<Set<T>> {


    //初始化后保存创建的集合。
    public volatile Set<T> cachedValues = null;

    /**
     * 尚未取值的提供者；初始化后，该变量指向null
     */
    public volatile Set<Provider<T>> pendingContributors = Collections.newSetFromMap(new ConcurrentHashMap<Provider<T>, Boolean>());

    /**
     * 初始化后， get() 将返回缓存集合的不可修改视图。
     */
    @Override
    public Set<T> get() {
        if (cachedValues == null) {
            synchronized (this) {
                if (cachedValues == null) {
                    // Two providers that yield equal values leave one element. A null value makes
                    // add throw, because ConcurrentHashMap rejects null keys.
                    Set<T> values = Collections.newSetFromMap(new ConcurrentHashMap<T, Boolean>());
                    synchronized (this) {
                        for (Provider<T> provider : pendingContributors) {
                            values.add(provider.get());
                        }
                        pendingContributors = null;
                    }
                    // Published only after the loop finishes. If a provider throws, cachedValues
                    // stays null and pendingContributors keeps its providers, so the next get()
                    // tries again.
                    cachedValues = values;
                }
            }
        }
        // Each call builds a new read-only view over the one cached set.
        return Collections.unmodifiableSet(cachedValues);
    }

    /**
     * Duplicate providers in contributors are dropped because pendingContributors is a set.
     */
    public SetProvider(Collection<Provider<T>> contributors) {
        pendingContributors.addAll(contributors);
    }
}
