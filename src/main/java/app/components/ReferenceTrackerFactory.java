package app.components;

import app.crash.NativeUtil;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.mlkit.common.sdkinternal.Cleaner;

/**
 * Creates the reference tracker; Cleaner.create registers its first reference and starts a daemon
 * thread that processes the tracker's reference queue.
 */
public final class ReferenceTrackerFactory implements ComponentFactory {
    public static final ReferenceTrackerFactory INSTANCE = new ReferenceTrackerFactory();

    public ReferenceTrackerFactory() {
    }

    @Override // ComponentFactory
    public Object create(ComponentContainer container) {
        return Cleaner.create();
    }
}
