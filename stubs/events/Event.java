package events;

/**
 * firebase-components' Event under the name di's EventBus queues.
 */
public class Event<T> extends com.google.firebase.events.Event<T> {

    public Event(Class<T> type, T payload) {
        super(type, payload);
    }
}
