/*
 * Supplies the ViewModelOwner that Koin needs to store the transfer view model. On each invoke it
 * reads the fragment's ViewModelStore and wraps it with the fragment, so the view model is scoped
 * to that fragment.
 */
package de.evtavo.securego.screens.accountstransfer;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import app.crash.NativeUtil;
import org.koin.androidx.viewmodel.ViewModelOwner;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreFactory extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public Object invoke() {
        Fragment f = fragment;
        Intrinsics.checkNotNullParameter(f, NativeUtil.a(8095));
        // getViewModelStore throws if the fragment is not yet attached, so invoke must only run
        // after attachment, as happens with the fragment's lazy view model.
        ViewModelStore store = f.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(store, NativeUtil.a(8096));
        return new ViewModelOwner(store, f);
    }

    public ViewModelStoreFactory(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
