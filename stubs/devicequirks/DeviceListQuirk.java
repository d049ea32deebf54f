package devicequirks;

import androidx.camera.core.internal.compat.quirk.SoftwareJpegEncodingPreferredQuirk;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * CameraX camera2's JpegHalCorruptImageQuirk (final, its device set private) under the name
 * app/oblanex/ProgressButtonUtils gives it: the quirk interface it has, and the devices (lower-case
 * Build.DEVICE) the served CameraX lists for it.
 */
public final class DeviceListQuirk implements SoftwareJpegEncodingPreferredQuirk {
    public static final Set<String> devices =
            new HashSet<>(Arrays.asList("heroqltevzw", "heroqltetmo", "k61v1_basic_ref"));
}
