/*
 * Builds a Koin ViewModelOwner from a fragment's own ViewModelStore, so a view model fetched with
 * it is scoped to that fragment.
 */
package de.evtavo.securego.screens.banksearch;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import org.koin.androidx.viewmodel.ViewModelOwner;

import strings.StringDecoder;

public final class ViewModelSupplier extends Lambda implements Function0 {
    public final Fragment $this_viewModel;

    public ViewModelSupplier(Fragment fragment) {
        super(0);
        this.$this_viewModel = fragment;
    }

    @Override
    public Object invoke() {
        Fragment prop = this.$this_viewModel;
        Intrinsics.checkNotNullParameter(prop, StringDecoder.decode(13468));
        // getViewModelStore throws IllegalStateException on a fragment that is not attached, so
        // invoke must run after attachment.
        ViewModelStore it = prop.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(it, StringDecoder.decode(13469));
        return new ViewModelOwner(it, prop);
    }
}
