package util;

import com.google.mlkit.vision.common.internal.ImageUtils;

/**
 * ML Kit's ImageUtils singleton under the name app/barcode/mlkit uses (the real one can't be subclassed): the
 * copies only check that it is there before they size or wrap a frame themselves.
 */
public final class Clock {
    public static final Clock INSTANCE = new Clock(ImageUtils.getInstance());

    public final ImageUtils imageUtils;

    private Clock(ImageUtils imageUtils) {
        this.imageUtils = imageUtils;
    }
}
