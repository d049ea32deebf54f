package de.evtavo.securego.screens.settings.transactioncode;

import app.crash.NativeUtil;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Builds a new org.koin.androidx.viewmodel.ViewModelOwner from the fragment's own store on every call. The view model is therefore
 * held by this fragment's store.
 */
public final class ViewModelOwnerProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public Object invoke() {
        Fragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, NativeUtil.decode(16157));
        ViewModelStore viewModelStore = fragment.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, NativeUtil.decode(16158));
        return new org.koin.androidx.viewmodel.ViewModelOwner(viewModelStore, fragment);
    }

    public ViewModelOwnerProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
