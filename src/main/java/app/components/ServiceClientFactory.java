package app.components;

import com.google.mlkit.common.internal.model.zzg;
import com.google.mlkit.common.sdkinternal.MlKitContext;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public final class ServiceClientFactory implements ComponentFactory {
    public static final ServiceClientFactory INSTANCE = new ServiceClientFactory();

    public ServiceClientFactory() {
    }

    @Override // ComponentFactory
    public Object create(ComponentContainer container) {
        // Takes MlKitContext the same way as StorageClientFactory, but yields zzg.
        return new zzg(container.get(MlKitContext.class));
    }
}
