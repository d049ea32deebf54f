/*
 * Exposes the Context stored in a ContextHolder, typed through getContext and untyped through the
 * Provider get method; either call throws NullPointerException with its own message if the
 * holder's context is null.
 */
package app.oblanex;

import android.content.Context;
import app.crash.StringDecoder;
import app.internal.Provider;
import java.util.Objects;

public final class ContextProvider implements Provider {
    public final ContextHolder holder;

    public ContextProvider(ContextHolder holder) {
        this.holder = holder;
    }

    public final Context getContext() {
        return Objects.requireNonNull(holder.context, StringDecoder.decode(4894));
    }

    @Override
    public final Object get() {
        return Objects.requireNonNull(holder.context, StringDecoder.decode(4895));
    }
}
