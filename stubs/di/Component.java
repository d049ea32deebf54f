package di;

import java.util.Set;

/**
 * Stand-in for firebase-components' Component (final there, with a private constructor) as di's
 * copies read it: the dependencies it declares and the event types it publishes.
 */
public final class Component<T> {
    public final Set<Dependency> dependencies;
    public final Set<Class<?>> publishedEvents;

    public Component(Set<Dependency> dependencies, Set<Class<?>> publishedEvents) {
        this.dependencies = dependencies;
        this.publishedEvents = publishedEvents;
    }
}
