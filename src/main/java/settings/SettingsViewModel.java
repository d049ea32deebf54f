package settings;

import app.keystore.AuthManager;
import app.keystore.EncryptedSettings;
import app.logging.AppInitializer;
import app.platform.helpers.DeviceInfoProvider;

/**
 * The settings view model under the name FragmentObserver uses; it is app.settings.SettingsViewModel.
 */
public final class SettingsViewModel extends app.settings.SettingsViewModel {
    public SettingsViewModel(EncryptedSettings settingsRepository, AuthManager authManager, DeviceInfoProvider deviceInfo,
                             AppInitializer appInitializer) {
        super(settingsRepository, authManager, deviceInfo, appInitializer);
    }
}
