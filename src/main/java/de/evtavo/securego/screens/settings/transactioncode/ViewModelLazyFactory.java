/*
 * Initializer for the fragment's Lazy view model. When the Lazy is first read, invoke asks Koin,
 * reached through the fragment, for a SettingsTransactionCodeViewModel whose owner comes from
 * ownerProvider. The Lazy keeps the returned instance, so later reads skip this call.
 */
package de.evtavo.securego.screens.settings.transactioncode;

import androidx.fragment.app.Fragment;

import app.transactioncode.SettingsTransactionCodeViewModel;

import org.koin.androidx.viewmodel.koin.KoinExtKt;
import org.koin.android.ext.android.ComponentCallbackExtKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ViewModelLazyFactory extends Lambda implements Function0 {
    public final Fragment fragment;
    public final Function0 ownerProvider;

    /**
     * Resolves SettingsTransactionCodeViewModel for the fragment with Koin's getViewModel. The owner comes from
     * ownerProvider and every other option is passed as null.
     */
    @Override
    public Object invoke() {
        Fragment fragment = this.fragment;
        return KoinExtKt.getViewModel(
                ComponentCallbackExtKt.getKoin(fragment),
                null,
                null,
                this.ownerProvider,
                Reflection.getOrCreateKotlinClass(SettingsTransactionCodeViewModel.class),
                null
        );
    }

    /**
     * Only fragment and ownerProvider are kept, and those two fields are all that invoke reads.
     */
    public ViewModelLazyFactory(Fragment fragment, org.koin.core.qualifier.Qualifier qualifier, Function0 stateProvider, Function0 ownerProvider, Function0 parameterProvider) {
        super(0);
        this.fragment = fragment;
        this.ownerProvider = ownerProvider;
    }
}
