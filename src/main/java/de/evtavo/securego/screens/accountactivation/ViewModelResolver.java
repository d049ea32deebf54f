/*
 * Deferred factory for the fragment's AccountActivationViewModel, run once by the Lazy that holds
 * it. The constructor keeps only the fragment and its fourth argument, and drops the qualifier and
 * the other two functions. invoke passes the kept function, the ViewModel class and nulls for the
 * rest to the fragment's Koin instance.
 */
package de.evtavo.securego.screens.accountactivation;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.androidx.viewmodel.koin.KoinExtKt;
import org.koin.android.ext.android.ComponentCallbackExtKt;

import org.koin.core.qualifier.Qualifier;

/**
 * Resolves AccountActivationViewModel through Koin for the owner fragment.
 */
public final class ViewModelResolver
extends Lambda
implements Function0 {
    public final Function0 parameters;
    public final Fragment owner;

    public ViewModelResolver(Fragment fragment, Qualifier qualifier, Function0 function0, Function0 function02, Function0 function03) {
        super(0);
        this.owner = fragment;
        // In AccountActivationFragment this slot holds a ViewModelStoreProvider.
        this.parameters = function02;
    }

    @Override
    public final Object invoke() {
        Object object = this.owner;
        Function0 function0 = this.parameters;
        Class<AccountActivationViewModel> clazz = AccountActivationViewModel.class;
        return KoinExtKt.getViewModel(ComponentCallbackExtKt.getKoin((Fragment)object), null, null, function0, Reflection.getOrCreateKotlinClass(clazz), null);
    }
}
