package coroutinecontext;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * Kotlin's CoroutineContext under the name app/oblanex/ProgressButtonUtils gives it; Element.Defaults.plus
 * is CoroutineContext.Element's default plus (the real context sum), handed back under this name.
 */
public interface TaskContext extends CoroutineContext {

    interface Element extends CoroutineContext.Element {
        final class Defaults {
            private Defaults() {
            }

            public static TaskContext plus(CoroutineContext.Element element, CoroutineContext context) {
                return of(element.plus(context));
            }
        }
    }

    /** The context under this name (itself when it already is one). */
    static TaskContext of(final CoroutineContext context) {
        if (context instanceof TaskContext) {
            return (TaskContext) context;
        }
        return new TaskContext() {
            @Override
            public <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
                return context.get(key);
            }

            @Override
            public <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
                return context.fold(initial, operation);
            }

            @Override
            public CoroutineContext plus(CoroutineContext other) {
                return context.plus(other);
            }

            @Override
            public CoroutineContext minusKey(CoroutineContext.Key<?> key) {
                return context.minusKey(key);
            }
        };
    }
}
