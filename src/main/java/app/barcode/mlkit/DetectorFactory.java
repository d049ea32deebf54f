/*
 * Component factory that builds a LocalDetectorCreator from the container's ContextSource;
 * INSTANCE is the shared, stateless instance.
 */
package app.barcode.mlkit;

import common.ContextSource;
import di.ComponentContainer;
import di.ComponentFactory;

public final class DetectorFactory implements ComponentFactory {
    public static final DetectorFactory INSTANCE = new DetectorFactory();

    @Override
    public final Object create(ComponentContainer container) {
        return new LocalDetectorCreator((ContextSource) container.get(ContextSource.class));
    }
}
