/*
 * Pairs a detector creator with the Settings that DetectorWrapperFactory obtains from the
 * container.
 */
package app.barcode.mlkit;

import common.Settings;

public final class DetectorHolder {
    public final LocalDetectorCreator detector;
    public final Settings settings;

    public DetectorHolder(LocalDetectorCreator detector, Settings settings) {
        this.detector = detector;
        this.settings = settings;
    }
}
