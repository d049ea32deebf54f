/*
 * Forwards every get() call to the provider in the volatile delegate field, so another thread's
 * replacement of delegate is seen on the next call. LOG_LISTENER holds AppConfig.DEFAULT.
 */
package di;

import config.AppConfig;

import inject.Provider;

/**
 * 把 {@link #get()} 转交给 delegate 的提供程序。
 *
 * @param <T> 类型检索的依赖项。
 */
public class DelegatingProvider<T> implements Provider<T> {
    public volatile Provider<T> delegate;
    public static final AppConfig<Object> LOG_LISTENER = AppConfig.DEFAULT;

    public DelegatingProvider(AppConfig listener, Provider<T> delegate) {
        this.listener = listener;
        this.delegate = delegate;
    }

    @Override
    public T get() {
        return delegate.get();
    }

    public AppConfig listener;

}
