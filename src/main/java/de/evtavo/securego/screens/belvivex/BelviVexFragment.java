/*
 * Shows the transaction overview screen and keeps it current. A Koin-resolved BelviVexViewModel,
 * fetched lazily through OverviewViewModelResolver and OverviewStoreProvider, drives the view
 * through LiveData observers that onViewCreated attaches. The fragment is its own lifecycle
 * observer, so it joins the overview event bus only while resumed, and an update that asks for a
 * refresh calls the model's refresh. Each resume also starts a RefreshCollector coroutine in the
 * model's scope and cancels notification 0. Views are looked up through a cache that onDestroyView
 * clears.
 */
package de.evtavo.securego.screens.belvivex;

import android.animation.AnimatorSet;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.android.material.button.MaterialButton;

import de.evtavo.securego.wl.R;

import app.platform.helpers.AppResetDialogs;
import app.platform.helpers.EventObserver;
import app.observers.FragmentObserver;
import app.belvivex.OpenDetailsAction;
import app.belvivex.OverviewClickListener;
import overview.RefreshCollector;
import app.belvivex.BelviVexViewModel;
import app.crash.NativeUtil;
import updates.OverviewEventBus;
import updates.OverviewListener;
import updates.OverviewUpdate;

import kotlinx.coroutines.CoroutineScope;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class BelviVexFragment extends Fragment implements LifecycleObserver, OverviewListener {

    public static final int DEFAULT = 0;
    /** Read by app.observers.FragmentObserver and ui.settings.DialogConfirmListener (R8 leftover, 0). */
    public static final int REQUEST_CODE = 0;

    /**
     * Maps view IDs to views of the current view hierarchy; onDestroyView clears it so no view
     * from a destroyed hierarchy is handed out.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    /**
     * Shared bus whose listeners collection gains and loses this fragment in onLifeCycleChanges.
     */
    public final OverviewEventBus eventBus;

    public final Lazy viewModel;

    /**
     * Created in the constructor and stopped in onStop.
     */
    public AnimatorSet animatorSet;

    public final AppResetDialogs appResetDialogs;

    public BelviVexFragment(OverviewEventBus overviewEventBus) {
        super();
        this.eventBus = overviewEventBus;
        OverviewStoreProvider storeProvider = new OverviewStoreProvider(this);
        // The store provider ties the model to this fragment's own ViewModelStore. The model is
        // resolved on the first getViewModel call, which in this class comes in onCreateView, and
        // NONE mode adds no locking.
        this.viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new OverviewViewModelResolver(this, null, null, storeProvider, null));
        this.animatorSet = new AnimatorSet();
        this.appResetDialogs = new AppResetDialogs();
        // Registering in the constructor lets onLifeCycleChanges see every lifecycle event from
        // the first one on.
        getLifecycle().addObserver(this);
    }

    public final BelviVexViewModel getViewModel() {
        return (BelviVexViewModel) this.viewModel.getValue();
    }

    // Receives overview updates only while the fragment is resumed.
    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    public final void onLifeCycleChanges() {
        // ON_ANY fires for each event, and after ON_RESUME the state read here is RESUMED. The
        // fragment is therefore added then and removed again on the next event, ON_PAUSE.
        Lifecycle.State state = getLifecycle().getCurrentState();
        if (state == Lifecycle.State.RESUMED) {
            OverviewEventBus bus = this.eventBus;
            bus.listeners.add(this);
        } else {
            OverviewEventBus bus = this.eventBus;
            bus.listeners.remove(this);
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Resets the view state to Idle each time a view is made; postValue applies it on a later
        // main-thread pass, so the observers added in onViewCreated receive it.
        getViewModel().mutableState.postValue(BelviVexViewModel.ViewState.Idle.INSTANCE);
        return layoutInflater.inflate(R.layout.transaction_overview_screen, viewGroup, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.viewCache.clear();
    }

    @Override
    public void onResume() {
        super.onResume();
        BelviVexViewModel viewModel = getViewModel();
        CoroutineScope scope = androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel);
        CoroutineExceptionHandler exceptionHandler = viewModel.exceptionHandler;
        Object systemService = null;
        // Each resume starts another RefreshCollector in the model's scope, with the model's
        // exceptionHandler receiving its failures.
        kotlinx.coroutines.BuildersKt.launch(scope, exceptionHandler, kotlinx.coroutines.CoroutineStart.DEFAULT, new RefreshCollector(viewModel, null));
        Context context = getContext();
        if (context != null) {
            // The service name comes from NativeUtil.decode; the result is cast to
            // NotificationManager and notification id 0 is cancelled on every resume.
            systemService = context.getSystemService(NativeUtil.decode(9223));
        }
        ((NotificationManager) systemService).cancel(0);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Listeners are removed first so that end(), which jumps the animations to their final
        // values, fires no end callbacks into a stopped fragment.
        this.animatorSet.removeAllListeners();
        this.animatorSet.end();
        this.animatorSet.cancel();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        ((MaterialButton) findViewCached(R.id.btn_order_overview_refresh)).setOnClickListener(new OverviewClickListener(this, 0));
        ((AppCompatImageButton) findViewCached(R.id.btn_settings)).setOnClickListener(new OverviewClickListener(this, 1));
        // Both observers use the view lifecycle owner, so they stop when the view is destroyed and
        // are added again by the next onViewCreated.
        getViewModel().state.observe(getViewLifecycleOwner(), new FragmentObserver(this));
        getViewModel().eventStream.observe(getViewLifecycleOwner(), new EventObserver<>(new OpenDetailsAction(this)));
    }

    // Looks up views once and caches them until the view is destroyed.
    public View findViewCached(int i10) {
        Map<Integer, View> map = this.viewCache;
        View view = map.get(Integer.valueOf(i10));
        // Returns null when there is no view yet or the ID is absent; nulls are not cached, so a
        // later call retries the lookup.
        if (view == null) {
            View view2 = getView();
            view = view2 == null ? null : view2.findViewById(i10);
            if (view != null) {
                map.put(Integer.valueOf(i10), view);
            }
        }
        return view;
    }

    /** The overview helpers' name for findViewCached. */
    public View findCachedViewById(int i10) {
        return findViewCached(i10);
    }

    @Override
    public void update(OverviewUpdate overviewUpdate) {
        BelviVexViewModel viewModel = getViewModel();
        // Updates without refreshRequired are ignored.
        if (overviewUpdate.refreshRequired) {
            viewModel.refresh();
        }
    }
}
