/*
 * Builds the ViewModelOwner that binds CreditCardViewModel to a fragment's own ViewModelStore, so
 * the view model lives with that fragment.
 */
package de.evtavo.securego.screens.settings.creditcard;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import org.koin.androidx.viewmodel.ViewModelOwner;

import app.crash.NativeUtil;

public final class CreditCardViewModelOwnerProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public CreditCardViewModelOwnerProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        Fragment owner = fragment;
        Intrinsics.checkNotNullParameter(owner, NativeUtil.getString(7631));
        // Fragment.getViewModelStore throws IllegalStateException while the fragment is detached,
        // so invoke only works on an attached fragment.
        ViewModelStore store = owner.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(store, NativeUtil.getString(7632));
        return new ViewModelOwner(store, owner);
    }

}
