package de.evtavo.securego.screens.belvivex;

import androidx.fragment.app.Fragment;

import app.belvivex.BelviVexViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Resolves BelviVexViewModel for the fragment through the given store provider. Because
 * it is kept in a Lazy, invoke runs once per fragment instance.
 */
public final class OverviewViewModelResolver extends Lambda implements Function0 {
    public final Fragment $this_viewModel;
    public final Function0 $storeProvider;

    public OverviewViewModelResolver(Fragment fragment, org.koin.core.qualifier.Qualifier qualifier, Function0 stateProvider, Function0 storeProvider, Function0 parametersProvider) {
        super(0);
        this.$this_viewModel = fragment;
        this.$storeProvider = storeProvider;
    }

    @Override
    public Object invoke() {
        return org.koin.androidx.viewmodel.koin.KoinExtKt.getViewModel(org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(this.$this_viewModel), null, null, this.$storeProvider, Reflection.getOrCreateKotlinClass(BelviVexViewModel.class), null);
    }
}
