package app.platform.helpers;

/**
 * Used as a wrapper for data that is exposed via a LiveData that represents an event.
 */
public class Event<T> {

    /**
     * Set once the content has been handed out. Nothing here resets it.
     */
    public boolean handled;

    public final T content;

    public Event(T content) {
        this.content = content;
    }

}
