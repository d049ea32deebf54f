/*
 * Looks up RepoViewModel in the fragment's Koin container each time it is invoked, with the owner
 * producer deciding which ViewModelStore keeps the instance. Koin gets null for qualifier and
 * parameters, and only the fragment and owner producer are stored. SplashScreenFragment wraps it
 * in a lazy value, so the lookup runs on first use.
 */
package de.evtavo.securego.screens.splashscreen;

import androidx.fragment.app.Fragment;

import org.koin.androidx.viewmodel.koin.KoinExtKt;
import org.koin.android.ext.android.ComponentCallbackExtKt;

import viewmodel.RepoViewModel;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class SplashScreenFragment$ViewModelFunction extends Lambda implements Function0 {
    public final Fragment fragment;
    public final Function0 ownerProducer;

    public SplashScreenFragment$ViewModelFunction(Fragment fragment, org.koin.core.qualifier.Qualifier qualifier, Function0 extras, Function0 ownerProducer, Function0 parameters) {
        super(0);
        this.fragment = fragment;
        this.ownerProducer = ownerProducer;
    }

    @Override
    public final Object invoke() {
        return KoinExtKt.getViewModel(ComponentCallbackExtKt.getKoin(fragment), null, null, ownerProducer, Reflection.getOrCreateKotlinClass(RepoViewModel.class), null);
    }
}
