/*
 * Component factory that resolves LocalDetectorCreator and Settings from the container and wraps
 * them in a DetectorHolder; the creator is the one DetectorFactory builds.
 */
package app.barcode.mlkit;

import common.Settings;
import di.ComponentContainer;
import di.ComponentFactory;

public final class DetectorWrapperFactory implements ComponentFactory {
    public static final DetectorWrapperFactory INSTANCE = new DetectorWrapperFactory();

    @Override
    public final Object create(ComponentContainer container) {
        return new DetectorHolder((LocalDetectorCreator) container.get(LocalDetectorCreator.class), (Settings) container.get(Settings.class));
    }
}
