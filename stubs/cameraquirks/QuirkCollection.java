package cameraquirks;

import androidx.camera.core.impl.Quirk;
import androidx.camera.core.impl.Quirks;
import java.util.List;

/**
 * CameraX's Quirks under the name app/oblanex/ProgressButtonUtils (buildCompatibilityChecks) gives it.
 */
public class QuirkCollection extends Quirks {
    public QuirkCollection(List<Quirk> quirks) {
        super(quirks);
    }
}
