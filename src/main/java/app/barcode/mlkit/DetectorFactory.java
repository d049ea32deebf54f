package app.barcode.mlkit;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.mlkit.common.sdkinternal.MlKitContext;

/**
 * Builds a LocalDetectorCreator from the container's MlKitContext.
 */
public final class DetectorFactory implements ComponentFactory {
    public static final DetectorFactory INSTANCE = new DetectorFactory();

    @Override
    public final Object create(ComponentContainer container) {
        return new LocalDetectorCreator((MlKitContext) container.get(MlKitContext.class));
    }
}
