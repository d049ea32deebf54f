/*
 * Resolves the fragment's PermissionViewModel from the fragment's Koin container when the lazy
 * field is first read. It passes ownerProvider along, so the instance is kept in the
 * ViewModelStore that the provider returns.
 */
package de.evtavo.securego.screens.permission;

import androidx.fragment.app.Fragment;

import org.koin.androidx.viewmodel.koin.KoinExtKt;
import org.koin.android.ext.android.ComponentCallbackExtKt;
import kotlin.jvm.functions.Function0;
import app.permission.PermissionViewModel;
import org.koin.core.qualifier.Qualifier;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class PermissionViewModelResolver extends Lambda implements Function0 {

    public final Fragment fragment;
    public final Function0 ownerProvider;

    @Override
    public Object invoke() {
        // Null qualifier and parameters mean the view model is looked up by its class alone.
        return KoinExtKt.getViewModel(ComponentCallbackExtKt.getKoin(fragment), null, null, ownerProvider, Reflection.getOrCreateKotlinClass(PermissionViewModel.class), null);
    }

    public PermissionViewModelResolver(Fragment fragment, Qualifier qualifier, Function0 parameters, Function0 ownerProvider, Function0 extras) {
        super(0);
        this.fragment = fragment;
        this.ownerProvider = ownerProvider;
    }

}
