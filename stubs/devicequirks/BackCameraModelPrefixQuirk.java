package devicequirks;

import androidx.camera.camera2.internal.compat.quirk.CameraNoResponseWhenEnablingFlashQuirk;

/**
 * CameraX camera2's CameraNoResponseWhenEnablingFlashQuirk (the quirk CameraX's quirk list adds after
 * ImageCaptureWashedOutImageQuirk, for back cameras of some models of one brand) under the name
 * app/oblanex/ProgressButtonUtils gives it.
 */
public class BackCameraModelPrefixQuirk extends CameraNoResponseWhenEnablingFlashQuirk {
}
