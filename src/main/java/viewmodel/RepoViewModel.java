/*
 * Holds a SetupStateRepository and exposes screen state as LiveData of Event-wrapped UiState
 * values. state is the same object as mutableState, typed read-only for observers. The constructor
 * sets no initial value, so observers receive nothing until a value is set.
 */
package viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.platform.helpers.Event;

import de.evtavo.securego.repos.SetupStateRepository;

public final class RepoViewModel extends ViewModel {

    public final MutableLiveData<Event<UiState>> mutableState;
    public final LiveData<Event<UiState>> state;

    public final SetupStateRepository repo;

    public RepoViewModel(SetupStateRepository repo) {
        this.repo = repo;

        mutableState = new MutableLiveData<>();
        state = mutableState;
    }

    /**
     * Five stateless variants, each with a shared INSTANCE; none overrides equals, so instances
     * compare by identity.
     */
    public abstract static class UiState {
        public static final class Idle extends UiState {
            public static final Idle INSTANCE = new Idle();

            public Idle() {
            }
        }

        public static final class Empty extends UiState {
            public static final Empty INSTANCE = new Empty();

            public Empty() {
            }
        }

        public static final class Failure extends UiState {
            public static final Failure INSTANCE = new Failure();

            public Failure() {
            }
        }

        public static final class Success extends UiState {
            public static final Success INSTANCE = new Success();

            public Success() {
            }
        }

        public static final class Loading extends UiState {
            public static final Loading INSTANCE = new Loading();

            public Loading() {
            }
        }

        public UiState() {
        }
    }

}
