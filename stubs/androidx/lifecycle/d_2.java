package androidx.lifecycle;

import coroutinecontext.TaskContext;
import coroutines.TaskScope;
import java.io.Closeable;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.JobKt;

/**
 * androidx.lifecycle's (final) CloseableCoroutineScope under the minified name
 * app/oblanex/ProgressButtonUtils builds a view model's scope by: the scope of the given context,
 * whose job is cancelled when the view model closes it (on clear).
 */
public final class d_2 implements TaskScope, Closeable {
    public final CoroutineContext context;

    public d_2(TaskContext context) {
        this.context = context;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }

    @Override
    public void close() {
        JobKt.cancel(context, null);
    }
}
