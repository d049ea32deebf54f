/*
 * LiveData observer that unwraps Event values and passes each event's content to the handler only
 * on its first delivery. It marks the event handled, so a later delivery of the same event, for
 * example to an observer that subscribes again, is skipped.
 */
package app.platform.helpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EventObserver<T> implements androidx.lifecycle.Observer {

    public final Function1<T, Unit> handler;

    public EventObserver(Function1<? super T, Unit> handler) {
        this.handler = (Function1<T, Unit>) handler;
    }

    @Override
    public void onChanged(Object obj) {
        Event event = (Event) obj;
        if (event != null) {
            // Hands out the content only once
            Object contentIfNotHandled;
            if (event.handled) {
                contentIfNotHandled = null;
            } else {
                event.handled = true;
                contentIfNotHandled = event.content;
            }
            // Null content never reaches the handler, but the event is still marked handled.
            if (contentIfNotHandled != null) {
                this.handler.invoke((T) contentIfNotHandled);
            }
        }
    }
}
