/*
 * Caches the first value from the wrapped provider and calls that provider at most once, even when
 * several threads call get() at the same time. UNINITIALIZED marks the empty state, so a null
 * result is cached like any other value.
 */
package di;

import inject.Provider;

//双重检查锁定实现。
public class DoubleCheckProvider<T> implements Provider<T> {
  public static final Object UNINITIALIZED = new Object();
  public volatile Provider<T> delegate;
  public volatile Object instance = UNINITIALIZED;

  public DoubleCheckProvider(Provider<T> delegate) {
    this.delegate = delegate;
  }

  @SuppressWarnings("unchecked")
  @Override
  public T get() {
    Object result = instance;
    if (result == UNINITIALIZED) {
      synchronized (this) {
        // Read again under the lock, because another thread may have filled instance while this
        // one waited.
        result = instance;
        if (result == UNINITIALIZED) {
          result = delegate.get();
//这可能引发异常，在这种情况下，
//实例不会从未初始化状态更改。
          instance = result;

//此时，实例字段肯定已更新。
          delegate = null;
//之后可以回收代理。
        }
      }
    }
    return (T) result;
  }
}
