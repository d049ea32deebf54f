package util;

import com.google.mlkit.vision.common.internal.CommonConvertUtils;

/**
 * ML Kit's CommonConvertUtils under the name app/barcode/mlkit/RemoteDetector calls: convertRotation is
 * convertToMVRotation (degrees to the Vision rotation code).
 */
public final class Converter {
    private Converter() {
    }

    public static int convertRotation(int degrees) {
        return CommonConvertUtils.convertToMVRotation(degrees);
    }
}
