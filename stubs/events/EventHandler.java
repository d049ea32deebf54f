package events;

/**
 * firebase-components' EventHandler under the name di's EventBus keeps its subscribers as.
 */
public interface EventHandler<T> extends com.google.firebase.events.EventHandler<T> {
}
