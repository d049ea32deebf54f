package di;

import com.google.firebase.inject.Deferred;

import com.google.firebase.inject.Provider;

/**表示null的特殊提供程序。*/
public final class NullProvider implements Provider {
    /**
     * There is one shared instance, and get always returns null.
     */
    public static final NullProvider INSTANCE = new NullProvider();

    @Override
    public final Object get() {
        // 读取该字段会触发 DelegatingProvider 的类初始化
        Deferred.DeferredHandler<Object> listener = DelegatingProvider.LOG_LISTENER;
        return null;
    }
}
