package events;

/**
 * firebase-components' Publisher under the name di's copies implement and request. Stand-alone: the
 * copies (EventBus, ComponentImpl.ScopedEventPublisher) lost {@code publish}, which the real interface
 * would make them implement, and nothing calls it.
 */
public interface Publisher {
}
