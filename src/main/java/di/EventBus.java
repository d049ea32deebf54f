/*
 * Keeps, per event type, a map from each handler to the executor it runs on; the public subscribe
 * overload uses the executor given to the constructor. Registration is synchronized because
 * subscribersByType is a plain HashMap, while each per-type map is a ConcurrentHashMap.
 */
package di;

import events.Event;
import events.EventHandler;
import events.Publisher;
import events.Subscriber;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Queue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

/**
 * 按事件类型保存订阅者及其执行器的事件总线。
 */
public class EventBus implements Subscriber, Publisher {

    /**
     * 每个事件类型的所有订阅服务器的映射。
     */
    public final Map<Class<?>, ConcurrentHashMap<EventHandler<Object>, Executor>> subscribersByType =
            new HashMap<Class<?>, ConcurrentHashMap<EventHandler<Object>, Executor>>();

    /**
     * 公布的事件队列。
     */
    public Queue<Event<?>> pendingEvents = new ArrayDeque<Event<?>>();

     //订阅者默认使用的执行器。
    public final Executor executor;

   /**创建EventBus
   *
   * @param executor 订阅者默认使用的执行器
   */
    public EventBus(Executor executor) {
        this.executor = executor;
    }

    /**
    * @param type 订阅的事件类型
    * @param subscriber 订阅服务器
    * @param <T> 事件类型
    */
    @Override
    public <T> void subscribe(Class<T> type, EventHandler<? super T> subscriber) {
        subscribe(type, subscriber, executor);
    }

    @SuppressWarnings("unchecked")
    private synchronized void subscribe(
            Class<?> type, EventHandler<?> subscriber, Executor executor) {
        // A null executor is rejected before any map is touched, so a failed call leaves no empty
        // entry for the type.
        Objects.requireNonNull(executor);
        if (!subscribersByType.containsKey(type)) {
            subscribersByType.put(type, new ConcurrentHashMap<EventHandler<Object>, Executor>());
        }

        // Subscribing the same handler again for the same type replaces its executor and does not
        // add a second entry.
        subscribersByType.get(type).put((EventHandler<Object>) subscriber, executor);
    }
}
