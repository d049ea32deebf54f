package common;

import com.google.mlkit.common.sdkinternal.LazyInstanceMap;

/**
 * ML Kit's LazyInstanceMap under the name app/barcode/mlkit/LocalDetectorCreator extends: one instance per
 * key, made on first get; the copy implements create under the name createDetector.
 */
public abstract class Creator extends LazyInstanceMap<Object, Object> {
    public abstract Object createDetector(Object key);

    @Override
    protected final Object create(Object key) {
        return createDetector(key);
    }
}
