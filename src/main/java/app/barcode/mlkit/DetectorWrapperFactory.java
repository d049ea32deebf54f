package app.barcode.mlkit;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.mlkit.common.sdkinternal.ExecutorSelector;

/**
 * Pairs the container's LocalDetectorCreator and ExecutorSelector in one DetectorHolder.
 */
public final class DetectorWrapperFactory implements ComponentFactory {
    public static final DetectorWrapperFactory INSTANCE = new DetectorWrapperFactory();

    @Override
    public final Object create(ComponentContainer container) {
        return new DetectorHolder((LocalDetectorCreator) container.get(LocalDetectorCreator.class), (ExecutorSelector) container.get(ExecutorSelector.class));
    }
}
