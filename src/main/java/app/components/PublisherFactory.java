package app.components;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.mlkit.common.internal.model.zzg;
import com.google.mlkit.common.model.CustomRemoteModel;
import com.google.mlkit.common.model.RemoteModelManager;

/**
 * Creates a registration of {@code CustomRemoteModel} backed by the container's provider of {@code zzg}.
 */
public final class PublisherFactory implements ComponentFactory {
    public static final PublisherFactory INSTANCE = new PublisherFactory();

    public PublisherFactory() {
    }

    @Override // ComponentFactory
    public Object create(ComponentContainer container) {
        // Pairs the CustomRemoteModel class with the zzg lookup; SetRegistrarFactory collects this type.
        return new RemoteModelManager.RemoteModelManagerRegistration(CustomRemoteModel.class, container.getProvider((Class) zzg.class));
    }
}
