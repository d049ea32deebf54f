package ml;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * ML Kit's ModelResource under the name app/ipc/DispatchRunnable (kind 10) uses: the count of the
 * tasks holding the resource, and whether it is loaded.
 */
public abstract class RefCountedResource {
    public final AtomicInteger refCount = new AtomicInteger();
    public final AtomicBoolean loaded = new AtomicBoolean();
}
