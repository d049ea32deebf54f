/*
 * Supplies the Koin ViewModelOwner for a fragment, built from that fragment's own ViewModelStore,
 * so the ViewModel is scoped to it. The store is read only when invoke runs, and getViewModelStore
 * throws if the fragment is not attached.
 */
package de.evtavo.securego.screens.accountactivation;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import app.crash.NativeUtil;

import org.koin.androidx.viewmodel.ViewModelOwner;

public final class ViewModelStoreProvider
extends Lambda
implements Function0 {
    public final Fragment owner;

    public ViewModelStoreProvider(Fragment fragment) {
        super(0);
        this.owner = fragment;
    }

    @Override
    public final Object invoke() {
        Fragment fragment = this.owner;
        Intrinsics.checkNotNullParameter(fragment, NativeUtil.decode(1545));
        ViewModelStore viewModelStore = fragment.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue((Object)viewModelStore, (String)NativeUtil.decode(1546));
        return new ViewModelOwner(viewModelStore, fragment);
    }
}
