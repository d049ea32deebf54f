package app.result;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.keystore.EncryptedSettings;
import app.platform.helpers.Event;

import settings.SettingsRepository;

/**
 * State of the result screen: whether the result was closed by the user, the countdown's phase and
 * the one navigation event that ends the screen (from the close button or the countdown). Also holds
 * the review bookkeeping.
 */
public final class ResultViewModel extends ViewModel {
    public final SettingsRepository settingsRepository;
    /** Set to ResultState.Shown when the user closes the result. */
    public final MutableLiveData<ResultState> stateLiveData = new MutableLiveData<>();
    public final LiveData<ResultState> resultLiveData = stateLiveData;
    public final MutableLiveData<TimerState.Phase> timerState = new MutableLiveData<>(TimerState.Phase.RUNNING);
    public final LiveData<TimerState.Phase> timerLiveData = timerState;
    public final MutableLiveData<Event<ViewEvent>> resultEvent = new MutableLiveData<>();
    public final LiveData<Event<ViewEvent>> navigationLiveData = resultEvent;
    /** The close button's name for resultEvent. */
    public final MutableLiveData<Event<ViewEvent>> eventLiveData = resultEvent;

    public ResultViewModel(EncryptedSettings settings) {
        this.settingsRepository = new SettingsRepository(settings.prefs);
    }

    public abstract static class ResultState {
        public static final class Shown extends ResultState {
            public static final Shown INSTANCE = new Shown();
        }
    }

    public static final class TimerState {
        public enum Phase {
            RUNNING,
            FINISHED
        }
    }

    /** The one event: leave the result screen. */
    public abstract static class ViewEvent {
        public static final class Kind extends ViewEvent {
            public static final Kind INSTANCE = new Kind();
        }
    }

    /** The close button's name for ViewEvent. */
    public static final class Navigation {
        public static final class Action {
            public static final ViewEvent.Kind INSTANCE = ViewEvent.Kind.INSTANCE;
        }
    }
}
