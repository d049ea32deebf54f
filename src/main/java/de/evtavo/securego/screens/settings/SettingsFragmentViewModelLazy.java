/*
 * Acts as the initializer that SettingsFragment passes to kotlin.lazy, so invoke() runs on the
 * first getViewModel() call and the Lazy keeps its result. The lookup goes through the Koin
 * instance reachable from the fragment, uses the view model's Kotlin class to select the
 * definition, and lets ownerProducer choose the ViewModelStore.
 */
package de.evtavo.securego.screens.settings;

import androidx.fragment.app.Fragment;

import org.koin.androidx.viewmodel.koin.KoinExtKt;
import org.koin.android.ext.android.ComponentCallbackExtKt;

import app.settings.SettingsViewModel;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Resolves SettingsViewModel for the fragment, taking the store owner from ownerProducer. Every
 * invoke() call performs the lookup again.
 */
public final class SettingsFragmentViewModelLazy extends Lambda implements Function0 {

    public final Fragment fragment;
    public final Function0 ownerProducer;

    @Override
    public Object invoke() {
        return KoinExtKt.getViewModel(ComponentCallbackExtKt.getKoin(this.fragment), null, null, this.ownerProducer, Reflection.getOrCreateKotlinClass(SettingsViewModel.class), null);
    }


    public SettingsFragmentViewModelLazy(final Fragment fragment, final org.koin.core.qualifier.Qualifier qualifier, final Function0 function0, final Function0 ownerProducer, final Function0 function2) {

        super(0);
        this.fragment = fragment;
        this.ownerProducer = ownerProducer;

    }
}
