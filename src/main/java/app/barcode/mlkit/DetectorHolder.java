package app.barcode.mlkit;

import com.google.mlkit.common.sdkinternal.ExecutorSelector;

/**
 * Holds a detector creator and its settings, both fixed at construction.
 */
public final class DetectorHolder {
    public final LocalDetectorCreator detector;
    public final ExecutorSelector settings;

    public DetectorHolder(LocalDetectorCreator detector, ExecutorSelector settings) {
        this.detector = detector;
        this.settings = settings;
    }
}
