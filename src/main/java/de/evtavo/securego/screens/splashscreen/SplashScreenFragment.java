/*
 * Decides where the app starts. The setup state of the view model's repository is mapped to a
 * UiState, logged, and stored in the view model's mutableState as an Event. The fragment then
 * observes the view model's state and navigates to one of five screens. RepoViewModel is resolved
 * lazily through SplashScreenFragment$ViewModelFunction and SplashScreenFragment$OwnerFunction.
 */
package de.evtavo.securego.screens.splashscreen;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;

import de.evtavo.securego.wl.R;

import app.crash.NativeUtil;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.LazyThreadSafetyMode;
import kotlin.NoWhenBranchMatchedException;
import app.platform.helpers.Event;
import app.platform.helpers.EventObserver;

import androidx.navigation.fragment.NavHostFragment;

import de.evtavo.securego.screens.transactioncode.UseCase;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;

import viewmodel.RepoViewModel;
import viewmodel.RepoViewModel.UiState;

import logging.Logger2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class SplashScreenFragment extends Fragment {
    public final Lazy viewModelLazy;
    public Map<Integer, View> viewCache = new LinkedHashMap();

    public SplashScreenFragment() {
        SplashScreenFragment$OwnerFunction ownerProducer = new SplashScreenFragment$OwnerFunction(this);
        // The lazy takes no lock, so it must only be read on the main thread. It also delays the
        // Koin lookup until the fragment is attached.
        viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new SplashScreenFragment$ViewModelFunction(this, null, null, ownerProducer, null));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, NativeUtil.get(15625));
        return inflater.inflate(R.layout.splash_screen, container, false);
    }

    // Drops the cached views
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewCache.clear();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, NativeUtil.get(15626));
        // This is the lazy value's first read, so RepoViewModel is resolved through Koin here,
        // once the fragment is attached.
        RepoViewModel viewModel = (RepoViewModel) viewModelLazy.getValue();
        UiState state;
        // Picks the start destination from the repository status
        switch (viewModel.repo.getSetupState().ordinal()) {
            // The ordinal of the setup state decides the result: 0 gives Loading, 1 Success, 2
            // Failure, and 3 gives Idle or Empty. Reordering that enum's constants changes which
            // screen opens.
            case 0:
                state = UiState.Loading.INSTANCE;
                break;
            case 1:
                state = UiState.Success.INSTANCE;
                break;
            case 2:
                state = UiState.Failure.INSTANCE;
                break;
            case 3:
                // For ordinal 3, a stored boolean read with default false decides the state. True
                // gives Idle and the belviVex screen, while false or an absent entry gives Empty
                // and the transaction code screen.
                if (viewModel.repo.preferences.getBoolean(NativeUtil.get(15627), false)) {
                    state = UiState.Idle.INSTANCE;
                } else {
                    state = UiState.Empty.INSTANCE;
                }
                break;
            default:
                // Any other ordinal throws, so a new setup state needs its own case here.
                throw new NoWhenBranchMatchedException();
        }
        Logger2.log(Intrinsics.stringPlus(NativeUtil.get(15628), state));
        // This runs on every view creation, so coming back to this screen recomputes the state
        // from the repository.
        viewModel.mutableState.setValue(new Event(state));
        // Maps each UiState to one navigation action. A state outside these five navigates
        // nowhere, and Unit is returned in every case.
        final class NavigateOnState extends Lambda implements Function1 {
            @Override
            public Object invoke(Object object) {
                UiState state = (UiState) object;
                Intrinsics.checkNotNullParameter(state, NativeUtil.get(12315));
                if (Intrinsics.areEqual(state, UiState.Loading.INSTANCE)) {
                    NavHostFragment.findNavController(SplashScreenFragment.this).navigate(R.id.action_splashScreenFragment_to_welcomeFragment, (Bundle) null);
                } else if (Intrinsics.areEqual(state, UiState.Success.INSTANCE)) {
                    NavHostFragment.findNavController(SplashScreenFragment.this).navigate(R.id.action_splashScreenFragment_to_permissionFragment, (Bundle) null);
                } else if (Intrinsics.areEqual(state, UiState.Failure.INSTANCE)) {
                    NavHostFragment.findNavController(SplashScreenFragment.this).navigate(R.id.action_splashScreenFragment_to_setupSwitchFragment, (Bundle) null);
                } else if (Intrinsics.areEqual(state, UiState.Empty.INSTANCE)) {
                    // Example: ordinal 3 with the preference false gives Empty, so the transaction
                    // code screen opens with NewFunctionalityUseCase stored under the key below.
                    NavController controller = NavHostFragment.findNavController(SplashScreenFragment.this);
                    UseCase.NewFunctionalityUseCase useCase = UseCase.NewFunctionalityUseCase.INSTANCE;
                    String key = NativeUtil.get(10789);
                    Bundle arguments = new Bundle();
                    // Stores the use case as Parcelable or Serializable, whichever the type supports
                    if (Parcelable.class.isAssignableFrom(UseCase.class)) {
                        arguments.putParcelable(key, useCase);
                    } else {
                        // When UseCase is neither Parcelable nor Serializable, navigation stops
                        // with UnsupportedOperationException rather than passing an argument the
                        // bundle cannot hold.
                        if (!Serializable.class.isAssignableFrom(UseCase.class)) {
                            throw new UnsupportedOperationException(Intrinsics.stringPlus(UseCase.class.getName(), NativeUtil.get(12317)));
                        }
                        arguments.putSerializable(key, (Serializable) (Object) useCase);
                    }
                    controller.navigate(R.id.action_splashScreenFragment_to_transactionCodeFragment, arguments);
                } else if (Intrinsics.areEqual(state, UiState.Idle.INSTANCE)) {
                    NavHostFragment.findNavController(SplashScreenFragment.this).navigate(R.id.action_splashScreenFragment_to_belviVexFragment, (Bundle) null);
                }
                return Unit.INSTANCE;
            }

            NavigateOnState() {
                super(1);
            }
        }

        // Because the observer is bound to the view lifecycle owner, navigation stops when the
        // view is destroyed, and a recreated view registers one fresh observer.
        viewModel.state.observe(getViewLifecycleOwner(), new EventObserver<>(new NavigateOnState()));
    }
}
