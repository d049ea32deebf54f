/*
 * Provider whose get() returns null on every call; INSTANCE is a shared instance.
 */
package di;

import config.AppConfig;

import inject.Provider;

/**表示null的特殊提供程序。*/
public final class NullProvider implements Provider {
    public static final NullProvider INSTANCE = new NullProvider();

    @Override
    public final Object get() {
        // 读取该字段会触发 DelegatingProvider 的类初始化
        AppConfig<Object> listener = DelegatingProvider.LOG_LISTENER;
        return null;
    }
}
