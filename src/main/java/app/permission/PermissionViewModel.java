package app.permission;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.crash.t_2;
import app.keystore.EncryptedSettings;
import app.logging.AppInitializer;
import app.platform.helpers.DeviceInfoProvider;
import app.platform.helpers.Event;

import de.evtavo.securego.repos.SetupStateRepository;

/**
 * View model of the permission screen: the diagnostic-data choice, the step of the screen and the
 * event that moves on to the setup switch. The continue button (app.screens.FragmentClickListener)
 * records PERMISSIONS_DONE, starts reporting when diagnostic data is allowed, then posts Finished and
 * the navigation event.
 */
public final class PermissionViewModel extends ViewModel {
    public final EncryptedSettings session;
    public final SetupStateRepository setupStateRepository;
    public final AppInitializer appInitializer;
    public final DeviceInfoProvider deviceInfoProvider;

    /**
     * The switch's current value, loaded from the settings each time the view is created.
     */
    public boolean diagnosticEnabled;

    public final MutableLiveData<Boolean> diagnosticLiveData = new MutableLiveData<>();
    /**
     * Same object as diagnosticLiveData; the screen observes it to set the switch.
     */
    public final LiveData<Boolean> permissionLiveData = diagnosticLiveData;

    public final MutableLiveData<Step> stepLiveData = new MutableLiveData<>();
    /**
     * Same object as stepLiveData; the screen observes it to lock the continue button once the step
     * is finished.
     */
    public final LiveData<Step> errorLiveData = stepLiveData;

    public final MutableLiveData<Event<Navigation>> navigationLiveData = new MutableLiveData<>();

    public PermissionViewModel(EncryptedSettings session, SetupStateRepository setupStateRepository, AppInitializer appInitializer, DeviceInfoProvider deviceInfoProvider) {
        this.session = session;
        this.setupStateRepository = setupStateRepository;
        this.appInitializer = appInitializer;
        this.deviceInfoProvider = deviceInfoProvider;
    }

    /**
     * Stores the diagnostic-data choice under the key EncryptedSettings reads it from (the flag
     * AppInitializer.start checks).
     */
    public final void setDiagnosticData(boolean enabled) {
        this.diagnosticEnabled = enabled;
        this.session.state.autoLock = enabled;
        this.session.prefs.edit().putBoolean(t_2.a(5100), enabled).apply();
    }

    /**
     * Steps of the screen; each is a singleton.
     */
    public abstract static class Step {
        public static final class Idle extends Step {
            public static final Idle INSTANCE = new Idle();
        }

        public static final class Finished extends Step {
            public static final Finished INSTANCE = new Finished();
        }
    }

    /**
     * The one navigation event of the screen: on to the setup switch.
     */
    public abstract static class Navigation {
        public static final class Action extends Navigation {
            public static final Action INSTANCE = new Action();
        }
    }
}
