/*
 * Gives Koin the owner for SplashScreenFragment's view model: invoke takes the fragment's
 * ViewModelStore and wraps it with the fragment in a ViewModelOwner.
 * SplashScreenFragment$ViewModelFunction receives it, so resolution has to happen while the
 * fragment is attached, because getViewModelStore fails on a detached fragment.
 */
package de.evtavo.securego.screens.splashscreen;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import app.crash.NativeUtil;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class SplashScreenFragment$OwnerFunction extends Lambda implements Function0 {
    public final Fragment fragment;

    public SplashScreenFragment$OwnerFunction(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        Fragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, NativeUtil.get(12272));
        ViewModelStore viewModelStore = fragment.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, NativeUtil.get(12273));
        return new org.koin.androidx.viewmodel.ViewModelOwner(viewModelStore, fragment);
    }
}
