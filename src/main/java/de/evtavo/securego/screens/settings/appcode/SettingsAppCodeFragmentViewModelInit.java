/*
 * Supplies SettingsAppCodeViewModel to the lazy in SettingsAppCodeFragment by asking the
 * fragment's Koin instance for a view model of that class.
 */
package de.evtavo.securego.screens.settings.appcode;

import androidx.fragment.app.Fragment;

import org.koin.androidx.viewmodel.koin.KoinExtKt;
import org.koin.android.ext.android.ComponentCallbackExtKt;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.functions.Function0;

import org.koin.core.qualifier.Qualifier;

public final class SettingsAppCodeFragmentViewModelInit extends Lambda implements Function0 {
    public final Fragment fragment;
    public final Function0 parameters;

    public SettingsAppCodeFragmentViewModelInit(Fragment fragment, Qualifier qualifier, Function0 owner, Function0 factory, Function0 parameter) {
        super(0);
        this.fragment = fragment;
        // The fourth constructor argument is the only function kept, and invoke passes it on to
        // getViewModel.
        this.parameters = factory;
    }

    @Override
    public Object invoke() {
        // getOrCreateKotlinClass turns the Java class into the KClass that Koin expects. The lazy
        // caches the result, so this runs once per fragment.
        return KoinExtKt.getViewModel(ComponentCallbackExtKt.getKoin(this.fragment), null, null, this.parameters, Reflection.getOrCreateKotlinClass(SettingsAppCodeViewModel.class), null);
    }
}
