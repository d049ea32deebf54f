package app.components;

import com.google.mlkit.common.sdkinternal.MlKitContext;
import com.google.mlkit.common.sdkinternal.model.ModelFileHelper;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

/**
 * Each call constructs a new ModelFileHelper from container.get(MlKitContext.class).
 */
public final class StorageClientFactory implements ComponentFactory {
    public static final StorageClientFactory INSTANCE = new StorageClientFactory();

    public StorageClientFactory() {
    }

    @Override // ComponentFactory
    public Object create(ComponentContainer container) {
        return new ModelFileHelper(container.get(MlKitContext.class));
    }
}
