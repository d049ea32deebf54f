package devicequirks;

import androidx.camera.camera2.internal.compat.quirk.AeFpsRangeLegacyQuirk;
import cameracompat.CharacteristicsWrapper;

/**
 * CameraX camera2's AeFpsRangeLegacyQuirk (legacy hardware level) under the name
 * app/oblanex/ProgressButtonUtils gives it.
 */
public class LegacyLevelQuirk extends AeFpsRangeLegacyQuirk {
    public LegacyLevelQuirk(CharacteristicsWrapper characteristics) {
        super(characteristics.compat);
    }
}
