/*
 * Shows the result of a submitted transaction code. While the layout inflates the view model is
 * set to Loading; the JSON string passed in the arguments is then decoded into a
 * PostContextPayload and published as Loaded, or Empty when there is none. Two buttons get click
 * handlers, and the view model's state, visibility and navigation LiveData are observed for the
 * view's lifetime, with navigation to the transaction overview on ToBelviVex. The view model comes
 * from Koin on first access and is kept in this fragment's ViewModelStore.
 */
package de.evtavo.securego.screens.tan;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.google.android.material.button.MaterialButton;

import de.evtavo.securego.repos.models.PostContextPayload;
import de.evtavo.securego.wl.R;

import extensions.Extensions;

import app.platform.helpers.EventObserver;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlinx.serialization.json.Json;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import logging.Logger2;

import androidx.navigation.fragment.NavHostFragment;

import app.transfer.NavigationHelper;

import app.tanui.TanClickListener;
import app.tanui.TanStateObserver;
import app.tanui.TanViewModel;

import app.crash.t_2;

public final class TanFragment extends Fragment {
    public static final int $stable = 0;
    /**
     * Resolved on the first getViewModel call, which is in onCreateView. LazyThreadSafetyMode.NONE
     * does no locking, so it is read only from the main thread that runs these callbacks.
     */
    public final kotlin.Lazy viewModelLazy;
    /**
     * Caches views by resource id for the current view hierarchy. onDestroyView empties it so that
     * a recreated view is looked up afresh.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap();
    public String transactionCode;
    public String tanCode;

    public final TanViewModel getViewModel() {
        return (TanViewModel) viewModelLazy.getValue();
    }

    /**
     * Returns the cached view if there is one, else looks the id up in the root view and caches
     * it. It returns null when there is no view yet or the id is absent, and such misses are not
     * cached, so a later call tries again.
     */
    public View findViewCached(int i2) {
        View findViewById;
        Map<Integer, View> map = viewCache;
        View view = map.get(Integer.valueOf(i2));
        if (view != null) {
            return view;
        }
        View view2 = this.getView();
        if (view2 == null || (findViewById = view2.findViewById(i2)) == null) {
            return null;
        }
        map.put(Integer.valueOf(i2), findViewById);
        return findViewById;
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroyView() {
        super.onDestroyView();
        viewCache.clear();
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        TanViewModel viewModel = getViewModel();
        // Loading is published before inflation. onViewCreated replaces it with Loaded or Empty
        // before this fragment attaches its observers, so those observers receive only the later
        // value.
        viewModel.mutableState.setValue(TanViewModel.ScreenState.Loading.INSTANCE);
        viewModel.mutableVisibility.setValue(new TanViewModel.Visibility.Shown(viewModel.visibilityValue));
        return layoutInflater.inflate(R.layout.show_tan_screen, viewGroup, false);
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle bundle) {
        Bundle bundle2 = this.getArguments();
        // Missing arguments or a missing key give null, which falls to the Empty branch below, as
        // an empty string does.
        String resultJson = bundle2 != null ? bundle2.getString(Extensions.stringOf(this, R.string.key_result_json)) : null;
        TanViewModel viewModel = getViewModel();
        Logger2.log(t_2.a(9512) + resultJson);
        if (resultJson != null && resultJson.length() != 0) {
            Json mapper = Json.Default;
            // decodeFromString throws on malformed JSON or JSON that does not fit
            // PostContextPayload, and nothing here catches it.
            PostContextPayload payload = (PostContextPayload) mapper.decodeFromString(
                    kotlinx.serialization.SerializersKt.serializer(mapper.getSerializersModule(), Reflection.typeOf(PostContextPayload.class)), resultJson);
            Logger2.log(t_2.a(9513) + payload);
            viewModel.mutableState.setValue(new TanViewModel.ScreenState.Loaded(payload));
        } else {
            viewModel.mutableState.setValue(TanViewModel.ScreenState.Empty.INSTANCE);
        }
        MaterialButton materialButton = (MaterialButton) findViewCached(R.id.btn_tan_continue);
        // Both buttons use TanClickListener. The second argument, 0 or 1, is what tells their
        // actions apart.
        materialButton.setOnClickListener(new TanClickListener(this, 0));
        MaterialButton materialButton2 = (MaterialButton) findViewCached(R.id.btn_copyTan);
        materialButton2.setOnClickListener(new TanClickListener(this, 1));
        // The observers are bound to the view lifecycle, so they stop at onDestroyView and are
        // registered again when the view is recreated.
        getViewModel().state.observe(getViewLifecycleOwner(), new TanStateObserver(this, 0));
        getViewModel().visibility.observe(getViewLifecycleOwner(), new TanStateObserver(this, 1));
        // Navigates only for ToBelviVex. Other Navigation values are ignored.
        final class NavigationObserver extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                TanViewModel.Navigation navigation = (TanViewModel.Navigation) o;
                if (navigation instanceof TanViewModel.Navigation.ToBelviVex) {
                    NavigationHelper.navigate(NavHostFragment.findNavController(TanFragment.this),
                            R.id.action_tanFragment_to_transcactionOverviewFragment);
                }
                return Unit.INSTANCE;
            }

            public NavigationObserver() {
                super(1);
            }
        }
        getViewModel().navigation.observe(getViewLifecycleOwner(), new EventObserver<>(new NavigationObserver()));
    }

    public TanFragment() {
        ViewModelOwnerSupplier ownerSupplier = new ViewModelOwnerSupplier(this);
        this.viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new TanViewModelProvider(this, null, null, ownerSupplier, null));
    }
}
