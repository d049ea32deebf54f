package events;

/**
 * firebase-components' Subscriber under the name di's EventBus implements, with the one call the copy
 * keeps. Stand-alone: the real interface's executor form and unsubscribe are gone from the copy.
 */
public interface Subscriber {

    <T> void subscribe(Class<T> type, EventHandler<? super T> handler);
}
