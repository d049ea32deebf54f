package cameracompat;

import android.hardware.camera2.CameraCharacteristics;
import androidx.camera.camera2.internal.compat.CameraCharacteristicsCompat;

/**
 * CameraX camera2's CameraCharacteristicsCompat under the name app/oblanex/ProgressButtonUtils
 * (buildCompatibilityChecks) gives it; the real class has no public constructor, so this one holds
 * one and get hands on to its get.
 */
public final class CharacteristicsWrapper {
    public final CameraCharacteristicsCompat compat;

    public CharacteristicsWrapper(CameraCharacteristicsCompat compat) {
        this.compat = compat;
    }

    public <T> T get(CameraCharacteristics.Key<T> key) {
        return compat.get(key);
    }
}
