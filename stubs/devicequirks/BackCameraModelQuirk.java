package devicequirks;

import androidx.camera.camera2.internal.compat.quirk.ImageCaptureWashedOutImageQuirk;
import java.util.List;

/**
 * CameraX camera2's ImageCaptureWashedOutImageQuirk under the name app/oblanex/ProgressButtonUtils
 * gives it; models is its BUILD_MODELS.
 */
public class BackCameraModelQuirk extends ImageCaptureWashedOutImageQuirk {
    public static final List<String> models = BUILD_MODELS;
}
