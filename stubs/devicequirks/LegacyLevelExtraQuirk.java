package devicequirks;

import androidx.camera.camera2.internal.compat.quirk.CamcorderProfileResolutionQuirk;
import cameracompat.CharacteristicsWrapper;

/**
 * CameraX camera2's CamcorderProfileResolutionQuirk (legacy hardware level) under the name
 * app/oblanex/ProgressButtonUtils gives it.
 */
public class LegacyLevelExtraQuirk extends CamcorderProfileResolutionQuirk {
    public LegacyLevelExtraQuirk(CharacteristicsWrapper characteristics) {
        super(characteristics.compat);
    }
}
