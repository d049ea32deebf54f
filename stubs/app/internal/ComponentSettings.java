package app.internal;

import android.content.ComponentName;
import android.content.pm.PackageManager;

/**
 * Stand-in for Play Core's helper that switches a manifest component (asset-pack copy,
 * app/oblanex/ComponentFactory): sets the component's enabled state, without killing the app, when
 * it differs from the wanted one; a component the package does not declare is left alone.
 */
public final class ComponentSettings {
    private ComponentSettings() {
    }

    public static void setEnabledState(PackageManager packageManager, ComponentName component, int state) {
        try {
            if (packageManager.getComponentEnabledSetting(component) != state) {
                packageManager.setComponentEnabledSetting(component, state, PackageManager.DONT_KILL_APP);
            }
        } catch (IllegalArgumentException e) {
            // not declared in this package
        }
    }
}
