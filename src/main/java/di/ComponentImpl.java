/*
 * Limits a component to the dependency types it declared. The constructor sorts each Dependency of
 * the component by kind and isDeferred() into type sets, one set per request method. Each of the
 * four request methods checks its set before it forwards the call to delegate. An undeclared type
 * raises AppException with code 1 and never reaches delegate. When the component publishes events,
 * Publisher joins the single-instance set, and get wraps the delegate's Publisher in
 * ScopedEventPublisher together with the published event types.
 */
package di;

import app.crash.NativeUtil;

import errors.AppException;

import events.Publisher;

import inject.Provider;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * 只允许组件请求其声明过的依赖类型的容器。
 *
 * <p>每种请求方式都有各自允许的类型集合，这些集合都由构造函数从组件定义中算出。
 * 请求未声明的类型时抛出异常，其余请求交给 delegate 解析。
 */
public final class ComponentImpl extends AbstractComponentContainer {
  public final ComponentContainer delegate;

  //可通过 {@link #get} 请求的类型：kind 为 0 且非 {@link Dependency#isDeferred()} 的依赖，有发布事件时另加 Publisher。
  public final Set<Class<?>> singleTypes;

  //可通过 {@link #getProvider} 请求的类型：kind 既非 0 也非 2，且非 {@link Dependency#isDeferred()} 的依赖。
  public final Set<Class<?>> providerTypes;

  //可通过 {@link #getSet} 请求的类型：kind 为 0 且 {@link Dependency#isDeferred()} 的依赖。
  public final Set<Class<?>> deferredTypes;

  //可通过 {@link #getProviderOfSet} 请求的类型：kind 既非 0 也非 2，且 {@link Dependency#isDeferred()} 的依赖。
  public final Set<Class<?>> lazyTypes;

  /**
   * 组件发布的事件类型。
   */
  public final Set<Class<?>> subcomponentTypes;

    /**
     *创建组件依赖项关系的封闭。
     *@param component 需要绑定的组件定义。
     *@param delegate 组件依赖关系的运行时解析器。
     */
    public ComponentImpl(Component<?> component, ComponentContainer delegate) {
    HashSet<Class<?>> singles = new HashSet<Class<?>>();
    HashSet<Class<?>> providers = new HashSet<Class<?>>();
    HashSet<Class<?>> lazys = new HashSet<Class<?>>();
    HashSet<Class<?>> strictDeferreds = new HashSet<Class<?>>();
    HashSet<Class<?>> lazyDeferreds = new HashSet<Class<?>>();
    // Example: a dependency of kind 1 with requirement 2 is deferred, so it goes into lazys and
    // can only be requested through getProviderOfSet. The same kind with requirement 0 or 1 goes
    // into providers and is served by getProvider.
    for (Dependency dep : component.dependencies) {
      int kind = dep.kind;
      boolean isDirectKind = (kind == 0);
      if (isDirectKind) {
        if (!dep.isDeferred()) {
          singles.add(dep.type);
        } else {
          lazyDeferreds.add(dep.type);
        }
      } else {
        boolean isLazyKind = (kind == 2);
        if (isLazyKind) {
          strictDeferreds.add(dep.type);
        } else if (dep.isDeferred()) {
            lazys.add(dep.type);
        } else {
          providers.add(dep.type);
        }
      }
    }

    // Publisher is granted only when the component declares at least one published event; with an
    // empty event set, get(Publisher.class) throws like any undeclared type.
    if (!component.publishedEvents.isEmpty()) {
      singles.add(Publisher.class);
    }
    // The sets are hash sets, so a type declared twice appears once; the read-only wrappers keep
    // the public fields from being changed after construction.
    singleTypes = Collections.unmodifiableSet(singles);
    providerTypes = Collections.unmodifiableSet(providers);
    lazyTypes = Collections.unmodifiableSet(lazys);
    deferredTypes = Collections.unmodifiableSet(lazyDeferreds);
    Collections.unmodifiableSet(strictDeferreds);
    // Assigned by reference, so this field is the component's own set object, not a copy.
    subcomponentTypes = component.publishedEvents;
    this.delegate = delegate;
  }

  //返回已声明类型的实例；未声明时抛出异常。
  @Override
  public  <T> T get(Class<T> type) {

    // Class equality is identity, so a subclass or interface of a declared type is rejected here
    // too.
    if (!singleTypes.contains(type)) {
        Object[] args = new Object[1];
        args[0] = type;
        throw new AppException(String.format(NativeUtil.getString(4717), args), 1);
    }
    // The delegate is asked first. For Publisher the result is then wrapped, so a caller asking
    // for Publisher gets the ScopedEventPublisher rather than the delegate's object.
    T result = delegate.get(type);
    if (type.equals(Publisher.class)) {
//Publisher 包装后返回
        return (T) new ScopedEventPublisher(subcomponentTypes, (Publisher) result);
    }
    return result;
  }

  @Override
  public <T> Provider<T> getProvider(Class<T> type) {
    // Same guard as get, checked against providerTypes; the delegate's provider is returned
    // without wrapping.
    if (!providerTypes.contains(type)) {
        Object[] args = new Object[1];
        args[0] = type;
      throw new AppException(String.format(NativeUtil.getString(4719), args), 1);
    }
    return delegate.getProvider(type);
  }

  @Override
  public <T> Provider<Set<T>> getProviderOfSet(Class<T> type) {
    // Same guard, checked against lazyTypes, i.e. deferred dependencies whose kind is neither 0
    // nor 2.
    if (!lazyTypes.contains(type)) {
        Object[] args = new Object[1];
        args[0] = type;
        throw new AppException(String.format(NativeUtil.getString(4720), args), 1);
    }
    return delegate.getProviderOfSet(type);
  }

  @Override public <T> Set<T> getSet(Class<T> type) {
    // Same guard, checked against deferredTypes, i.e. deferred dependencies of kind 0.
    if (!deferredTypes.contains(type)) {
        Object[] args = new Object[1];
        args[0] = type;
        throw new AppException(String.format(NativeUtil.getString(4718), args), 1);
    }
    return delegate.getSet(type);
  }

  public static class ScopedEventPublisher implements Publisher {
    public final Publisher publisher;

    public ScopedEventPublisher(Set<Class<?>> subcomponents,  Publisher publisher) {
      this.publisher = publisher;
    }
  }
}
