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
import app.kotlin.d_2;
import app.kotlin.e_2;
import app.kotlin.q_2;
import app.kotlin.LazyMode;
import app.kotlin.IllegalLazyException;
import app.platform.helpers.Event;
import app.platform.helpers.EventObserver;

import navigation.NavigationHelper;

import de.evtavo.securego.screens.transactioncode.UseCase;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;

import viewmodel.RepoViewModel;
import viewmodel.RepoViewModel.UiState;

import logging.Logger2;

import x.k_2;

import x9.l_2;

import y9.i_2;

/**
 * Start screen that turns the repository status into a UiState, posts it, and navigates when the
 * observer receives it.
 */
public final class SplashScreenFragment extends Fragment {
    public final d_2 viewModelLazy;
    public Map<Integer, View> viewCache = new LinkedHashMap();

    public SplashScreenFragment() {
        SplashScreenFragment$OwnerFunction ownerProducer = new SplashScreenFragment$OwnerFunction(this);
        viewModelLazy = e_2.a(LazyMode.NONE, new SplashScreenFragment$ViewModelFunction(this, null, null, ownerProducer, null));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        k_2.i(inflater, NativeUtil.get(15625));
        return inflater.inflate(R.layout.splash_screen, container, false);
    }

    // Drops the cached views
    @Override
    public void X() {
        t0 = true;
        viewCache.clear();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        k_2.i(view, NativeUtil.get(15626));
        RepoViewModel viewModel = (RepoViewModel) viewModelLazy.getValue();
        UiState state;
        // Picks the start destination from the repository status
        switch (viewModel.repo.getStatus().ordinal()) {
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
                // A preference that was never written reads as false and gives Empty.
                if (viewModel.repo.preferences.getBoolean(NativeUtil.get(15627), false)) {
                    state = UiState.Idle.INSTANCE;
                } else {
                    state = UiState.Empty.INSTANCE;
                }
                break;
            default:
                // Any ordinal beyond 3 throws instead of choosing a destination.
                throw new IllegalLazyException();
        }
        Logger2.log(k_2.o(NativeUtil.get(15628), state));
        // The state is posted before the navigation observer is attached at the end of this
        // method.
        viewModel.mutableState.k(new Event(state));
        final class NavigateOnState extends i_2 implements l_2 {
            @Override
            public Object i(Object object) {
                UiState state = (UiState) object;
                k_2.i(state, NativeUtil.get(12315));
                // State names do not match destinations: Loading opens welcome, Success opens
                // permissions, and Failure opens the setup switch.
                if (k_2.e(state, UiState.Loading.INSTANCE)) {
                    NavigationHelper.findNavController(SplashScreenFragment.this).d(R.id.action_splashScreenFragment_to_welcomeFragment, (Bundle) null);
                } else if (k_2.e(state, UiState.Success.INSTANCE)) {
                    NavigationHelper.findNavController(SplashScreenFragment.this).d(R.id.action_splashScreenFragment_to_permissionFragment, (Bundle) null);
                } else if (k_2.e(state, UiState.Failure.INSTANCE)) {
                    NavigationHelper.findNavController(SplashScreenFragment.this).d(R.id.action_splashScreenFragment_to_setupSwitchFragment, (Bundle) null);
                } else if (k_2.e(state, UiState.Empty.INSTANCE)) {
                    NavController controller = NavigationHelper.findNavController(SplashScreenFragment.this);
                    UseCase.NewFunctionalityUseCase useCase = UseCase.NewFunctionalityUseCase.INSTANCE;
                    String key = NativeUtil.get(12316);
                    Bundle arguments = new Bundle();
                    // Stores the use case as Parcelable or Serializable, whichever the type supports
                    if (Parcelable.class.isAssignableFrom(UseCase.class)) {
                        arguments.putParcelable(key, useCase);
                    } else {
                        if (!Serializable.class.isAssignableFrom(UseCase.class)) {
                            throw new UnsupportedOperationException(k_2.o(UseCase.class.getName(), NativeUtil.get(12317)));
                        }
                        arguments.putSerializable(key, (Serializable) (Object) useCase);
                    }
                    controller.d(R.id.action_splashScreenFragment_to_transactionCodeFragment, arguments);
                } else if (k_2.e(state, UiState.Idle.INSTANCE)) {
                    // Any state not listed here leaves the user on the splash screen.
                    NavigationHelper.findNavController(SplashScreenFragment.this).d(R.id.action_splashScreenFragment_to_belviVexFragment, (Bundle) null);
                }
                return q_2.a;
            }

            NavigateOnState() {
                super(1);
            }
        }

        // Each posted state is handled through EventObserver by NavigateOnState.
        viewModel.state.e(N(), new EventObserver<>(new NavigateOnState()));
    }
}
