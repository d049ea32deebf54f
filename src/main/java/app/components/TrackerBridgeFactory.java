package app.components;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.mlkit.common.sdkinternal.Cleaner;
import com.google.mlkit.common.sdkinternal.CloseGuard;

public final class TrackerBridgeFactory implements ComponentFactory {
    public static final TrackerBridgeFactory INSTANCE = new TrackerBridgeFactory();

    public TrackerBridgeFactory() {
    }

    @Override // ComponentFactory
    public Object create(ComponentContainer container) {
        // Each call wraps container.get(Cleaner.class) in a new CloseGuard.Factory.
        return new CloseGuard.Factory(container.get(Cleaner.class));
    }
}
