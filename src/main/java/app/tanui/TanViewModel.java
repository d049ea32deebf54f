package app.tanui;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import de.evtavo.securego.repos.models.PostContextPayload;

import app.platform.helpers.Event;

/**
 * State of the TAN screen: the decoded payload, whether the copy button is shown, and the way on to
 * the overview. The screen fills it; the view model holds no dependencies.
 */
public final class TanViewModel extends ViewModel {
    public final MutableLiveData<ScreenState> mutableState = new MutableLiveData<>();
    public final LiveData<ScreenState> state = mutableState;
    public final MutableLiveData<Visibility> mutableVisibility = new MutableLiveData<>();
    public final LiveData<Visibility> visibility = mutableVisibility;
    public final MutableLiveData<Event<Navigation>> mutableNavigation = new MutableLiveData<>();
    public final LiveData<Event<Navigation>> navigation = mutableNavigation;
    /** Whether the copy button is shown; the screen publishes it on creation. */
    public boolean visibilityValue = true;

    public abstract static class ScreenState {
        public static final class Loading extends ScreenState {
            public static final Loading INSTANCE = new Loading();
        }

        /** No payload was passed. */
        public static final class Empty extends ScreenState {
            public static final Empty INSTANCE = new Empty();
        }

        public static final class Loaded extends ScreenState {
            public final PostContextPayload payload;

            public Loaded(PostContextPayload payload) {
                this.payload = payload;
            }
        }
    }

    public abstract static class Visibility {
        public static final class Shown extends Visibility {
            public final boolean value;

            public Shown(boolean value) {
                this.value = value;
            }
        }
    }

    public abstract static class Navigation {
        public static final class ToBelviVex extends Navigation {
            public static final ToBelviVex INSTANCE = new ToBelviVex();
        }
    }
}
