/*
 * Koin lookup function used as the initializer of the fragment's lazy view model; invoke resolves
 * AccountsTransferViewModel from the fragment's Koin instance. It uses the stored factory, a
 * ViewModelStoreFactory, to supply the owner, so the instance lives in the fragment's
 * ViewModelStore.
 */
package de.evtavo.securego.screens.accountstransfer;

import androidx.fragment.app.Fragment;

import org.koin.androidx.viewmodel.koin.KoinExtKt;
import org.koin.android.ext.android.ComponentCallbackExtKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.qualifier.Qualifier;

public final class KoinViewModelProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public final Function0 factory;

    @Override
    public Object invoke() {
        // Each call performs a full lookup, so the lazy wrapper in the fragment is what makes the
        // instance resolve once per fragment.
        return KoinExtKt.getViewModel(ComponentCallbackExtKt.getKoin(fragment), null, null, factory, Reflection.getOrCreateKotlinClass(AccountsTransferViewModel.class), null);
    }


    public KoinViewModelProvider(Fragment fragment, Qualifier qualifier, Function0 function0, Function0 factory, Function0 extra) {
        super(0);
        this.fragment = fragment;
        this.factory = factory;
    }
}
