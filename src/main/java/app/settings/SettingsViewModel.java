/*
 * Holds the settings screen's state and turns preference actions into navigation. Actions posted
 * to actions are mapped through ActionMapper by Transformations.map, so navigationEvents produces
 * values only while it is observed. setDiagnosticData updates the in-memory state and the stored
 * preference before it publishes to settingsInfoState. Only switching on starts reporting.
 * exceptionHandler, given to coroutines, logs any failure it receives and sets settingsInfo to
 * Unavailable.
 */
package app.settings;

import android.content.SharedPreferences;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import app.crash.t_2;
import app.keystore.AuthManager;
import app.keystore.EncryptedSettings;
import app.logging.AppInitializer;
import app.logging.Logger2;
import app.platform.helpers.DeviceInfoProvider;
import app.platform.helpers.Event;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.CoroutineExceptionHandler;

import timber.log.Timber;

/**
 * View model of the settings screen. The preference listeners post Actions; navigationEvents turns
 * each into the screen to open. settingsInfoState/creditCardState hold the diagnostic-data switch,
 * settingsInfo reports a failed reset. Also known as ui.settings.SettingsViewModel and
 * settings.SettingsViewModel (subclasses of this one).
 */
public class SettingsViewModel extends ViewModel {
    /**
     * Holds both the in-memory state and the SharedPreferences that setDiagnosticData writes.
     */
    public final EncryptedSettings settingsRepository;
    public final AuthManager authManager;
    public final DeviceInfoProvider deviceInfo;
    public final AppInitializer appInitializer;

    public final MutableLiveData<ViewState> mutableSettingsInfo = new MutableLiveData<>();
    public final LiveData<ViewState> settingsInfo = mutableSettingsInfo;

    public final MutableLiveData<Boolean> settingsInfoState = new MutableLiveData<>();
    public final LiveData<Boolean> creditCardState = settingsInfoState;

    public final MutableLiveData<Event<Action>> actions = new MutableLiveData<>();
    /**
     * Derived from actions, so it has no value until something is posted there and it is observed.
     */
    public final LiveData<Event<NavigationEvent>> navigationEvents;

    public final CoroutineExceptionHandler exceptionHandler;

    public SettingsViewModel(EncryptedSettings settingsRepository, AuthManager authManager, DeviceInfoProvider deviceInfo,
                             AppInitializer appInitializer) {
        super();
        this.settingsRepository = settingsRepository;
        this.authManager = authManager;
        this.deviceInfo = deviceInfo;
        this.appInitializer = appInitializer;
        // Field initializers run before the constructor body, so actions is already non-null when
        // it is passed to map here.
        this.navigationEvents = Transformations.map(this.actions, new ActionMapper());
        // Passing this lets the handler post to mutableSettingsInfo. The Key registers it as the
        // context's exception-handler element.
        this.exceptionHandler = new ErrorHandler(CoroutineExceptionHandler.Key, this);
    }

    /**
     * The diagnostic-data switch: stored under the key EncryptedSettings reads it with; switched on,
     * reporting starts and the device is described in the log (as after the permission step).
     */
    public final void setDiagnosticData(boolean enabled) {
        EncryptedSettings settings = this.settingsRepository;
        settings.state.autoLock = enabled;
        SharedPreferences.Editor editor = settings.prefs.edit();
        // PermissionViewModel uses the same key expression, so both screens read and write one
        // stored flag.
        editor.putBoolean(t_2.a(5100), enabled);
        // apply writes to disk in the background, while the preference's in-memory copy changes at
        // once.
        editor.apply();
        // setValue must run on the main thread, and the switch's observer sees the value only
        // after it has been stored.
        this.settingsInfoState.setValue(enabled);
        // Switching off stores the choice and calls nothing further.
        if (enabled) {
            this.appInitializer.start();
            Logger2.communication(this.deviceInfo.describe());
        }
    }

    // Open: the transaction code; OpenExisting: ask the stored app code first; OpenNew: set one.
    public static final class ActionMapper extends Lambda implements Function1 {
        public ActionMapper() {
            super(1);
        }

        @Override
        public Object invoke(Object o) {
            // Cast without checks: a value that is not an Event, or content that is not an Action,
            // throws ClassCastException.
            Action action = (Action) ((Event) o).content;
            NavigationEvent event;
            if (action instanceof Action.OpenExisting) {
                event = NavigationEvent.OpenAppCode.INSTANCE;
            } else if (action instanceof Action.OpenNew) {
                event = NavigationEvent.OpenAppCodeActivation.INSTANCE;
            } else {
                event = NavigationEvent.OpenTransactionCode.INSTANCE;
            }
            // A fresh Event is made on each emission, even though the target is a shared
            // singleton.
            return new Event<>(event);
        }
    }

    // A failed reset shows the error screen.
    public static final class ErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
        public final SettingsViewModel viewModel;

        public ErrorHandler(CoroutineExceptionHandler.Key key, SettingsViewModel viewModel) {
            super(key);
            this.viewModel = viewModel;
        }

        @Override
        public void handleException(CoroutineContext context, Throwable exception) {
            // Timber.e with only a Throwable logs its stack trace with no message.
            Timber.e(exception);
            // setValue rather than postValue, so the handler must be called on the main thread.
            this.viewModel.mutableSettingsInfo.setValue(ViewState.Unavailable.INSTANCE);
        }
    }

    public abstract static class ViewState {
        public ViewState(DefaultConstructorMarker marker) {
        }

        public static final class Unavailable extends ViewState {
            public static final Unavailable INSTANCE = new Unavailable();

            public Unavailable() {
                super(null);
            }
        }
    }

    /**
     * Each subclass passes null for the marker, which the constructor ignores. A new subtype goes
     * to the transaction-code screen unless ActionMapper gets a branch for it.
     */
    public abstract static class Action {
        public Action(DefaultConstructorMarker marker) {
        }

        public static final class Open extends Action {
            public static final Open INSTANCE = new Open();

            public Open() {
                super(null);
            }
        }

        public static final class OpenExisting extends Action {
            public static final OpenExisting INSTANCE = new OpenExisting();

            public OpenExisting() {
                super(null);
            }
        }

        public static final class OpenNew extends Action {
            public static final OpenNew INSTANCE = new OpenNew();

            public OpenNew() {
                super(null);
            }
        }
    }

    /**
     * Each value is a single INSTANCE, so observers can tell them apart by identity or instanceof.
     */
    public abstract static class NavigationEvent {
        public NavigationEvent(DefaultConstructorMarker marker) {
        }

        public static final class OpenAppCode extends NavigationEvent {
            public static final OpenAppCode INSTANCE = new OpenAppCode();

            public OpenAppCode() {
                super(null);
            }
        }

        public static final class OpenAppCodeActivation extends NavigationEvent {
            public static final OpenAppCodeActivation INSTANCE = new OpenAppCodeActivation();

            public OpenAppCodeActivation() {
                super(null);
            }
        }

        public static final class OpenTransactionCode extends NavigationEvent {
            public static final OpenTransactionCode INSTANCE = new OpenTransactionCode();

            public OpenTransactionCode() {
                super(null);
            }
        }
    }
}
