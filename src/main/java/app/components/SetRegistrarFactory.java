package app.components;

import java.util.Set;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.mlkit.common.model.RemoteModelManager;

/**
 * Creates a {@code RemoteModelManager} from all registrations available in the container.
 */
public final class SetRegistrarFactory implements ComponentFactory {
    public static final SetRegistrarFactory INSTANCE = new SetRegistrarFactory();

    public SetRegistrarFactory() {
    }

    @Override // ComponentFactory
    public Object create(ComponentContainer container) {
        // The raw Set type means element types go unchecked before reaching RemoteModelManager.
        Set registrations = container.setOf(RemoteModelManager.RemoteModelManagerRegistration.class);
        return new RemoteModelManager(registrations);
    }
}
