/*
 * Shows the setup permission screen. onCreateView resolves the PermissionViewModel lazily through
 * Koin and then inflates the layout. onViewCreated seeds the view model's diagnostic flag from the
 * session, resets its step to Idle, and wires the LiveData observers, the diagnostic switch and
 * the continue button. Views are found through a per-view cache that onDestroyView empties. The
 * screen moves on only when the navigation LiveData delivers the Action event, and back presses
 * never leave it.
 */
package de.evtavo.securego.screens.permission;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;

import com.google.android.material.button.MaterialButton;

import java.util.LinkedHashMap;
import java.util.Map;

import backpress.BackPressHandler;
import de.evtavo.securego.repos.SetupStateRepository.SetupState;
import de.evtavo.securego.wl.R;
import app.platform.helpers.EventObserver;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import logging.Logger2;
import androidx.navigation.fragment.NavHostFragment;
import app.transfer.NavigationHelper;
import permission.PermissionStateObserver;
import ui.switches.PermissionSwitchListener;
import app.permission.PermissionViewModel;
import kotlin.jvm.internal.Lambda;
import app.crash.NativeUtil;
import app.screens.FragmentClickListener;

/**
 * Setup screen with the diagnostic data switch that continues to the next setup step.
 */
public final class PermissionFragment extends Fragment implements BackPressHandler {
    public static final int DEFAULT_FLAG = 0;

    /**
     * Maps view ids to views already found under the current root view; it is emptied in
     * onDestroyView so a recreated hierarchy never gets views from an old one.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();
    /**
     * LazyThreadSafetyMode.NONE does no locking, so the resolver runs on the first getValue of
     * whichever thread reads it first; here it is read from lifecycle callbacks and listeners.
     */
    public final Lazy viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new PermissionViewModelResolver(this, null, null, new ViewModelStoreProvider(this), null));

    /**
     * Returns the cached view for the id, or looks it up under getView() and caches only a
     * non-null hit; with no root view or no matching id it returns null and caches nothing, so the
     * next call tries again.
     */
    public View findViewCached(int id) {
        Map<Integer, View> map = viewCache;
        View view = map.get(id);
        if (view == null) {
            View root = getView();
            if (root != null) {
                view = root.findViewById(id);
                if (view != null) {
                    map.put(id, view);
                    return view;
                }
            }
            view = null;
        }
        return view;
    }

    /**
     * The first call runs the Koin lookup, which is scoped to this fragment's ViewModelStore;
     * later calls return the same instance.
     */
    public final PermissionViewModel getViewModel() {
        return (PermissionViewModel) viewModelLazy.getValue();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Creates the view model before the view is inflated
        getViewModel();
        return inflater.inflate(R.layout.setup_permission_screen, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The cache is emptied after the view is destroyed so cached views do not outlive their
        // hierarchy.
        viewCache.clear();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        PermissionViewModel pvm = getViewModel();
        // Runs on every view creation, so the switch state starts again from the session's
        // autoLock value rather than from an earlier edit on a previous view.
        pvm.diagnosticEnabled = pvm.session.state.autoLock;
        // Publishes the same value for observers before the step is reset to Idle.
        pvm.diagnosticLiveData.setValue(Boolean.valueOf(pvm.diagnosticEnabled));
        pvm.stepLiveData.setValue(PermissionViewModel.Step.Idle.INSTANCE);
        // The loaded setup state is used here only for the log line.
        SetupState state = getViewModel().setupStateRepository.loadState();
        Logger2.log(NativeUtil.decode(6411) + state);

        // Observers are bound to the view lifecycle owner, so they detach when the view is
        // destroyed and are registered afresh on the next onViewCreated without piling up.
        getViewModel().permissionLiveData.observe(getViewLifecycleOwner(), new PermissionStateObserver(this, 0));
        final class NavigationEventHandler extends Lambda implements Function1 {
            @Override
            public Object invoke(Object event) {
                // Only the Navigation.Action event moves on to the switch setup step. Any other
                // event is ignored and navigation stays put.
                if (Intrinsics.areEqual(event, PermissionViewModel.Navigation.Action.INSTANCE)) {
                    NavigationHelper.navigate(NavHostFragment.findNavController(PermissionFragment.this), R.id.action_permissionFragment_to_setupSwitchFragment);
                }
                return Unit.INSTANCE;
            }

            public NavigationEventHandler() {
                super(1);
            }
        }
        getViewModel().navigationLiveData.observe(getViewLifecycleOwner(), new EventObserver<>(new NavigationEventHandler()));
        // Error updates use the same observer class as permission updates, with mode 1 instead of
        // 0. The casts below dereference findViewCached's result directly, so the layout must
        // contain both ids or a NullPointerException follows.
        getViewModel().errorLiveData.observe(getViewLifecycleOwner(), new PermissionStateObserver(this, 1));
        ((SwitchCompat) findViewCached(R.id.permission_diagnostic_data_switch)).setOnCheckedChangeListener(new PermissionSwitchListener(this));
        ((MaterialButton) findViewCached(R.id.btn_permission_continue)).setOnClickListener(new FragmentClickListener(this));
    }

    // Back presses are consumed on this screen
    @Override
    public boolean onBackPressed() {
        return true;
    }
}
