/*
 * When invoked, supplies the CreditCardViewModel for a fragment from that fragment's Koin
 * container, scoped by the owner producer it keeps. SettingsCreditCardFragment wraps it in a Lazy,
 * so the lookup runs on first access.
 */
package de.evtavo.securego.screens.settings.creditcard;

import androidx.fragment.app.Fragment;

import creditcard.CreditCardViewModel;

import kotlin.jvm.functions.Function0;

import org.koin.androidx.viewmodel.koin.KoinExtKt;
import org.koin.android.ext.android.ComponentCallbackExtKt;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;

/**
 * Resolves CreditCardViewModel through Koin with the stored owner producer.
 */
public final class CreditCardViewModelLazy extends Lambda implements Function0 {
    public final Fragment fragment;
    public final Function0 ownerProducer;

    /**
     * qualifier, stateProducer and parametersProducer are accepted but not stored.
     */
    public CreditCardViewModelLazy(Fragment fragment, Qualifier qualifier, Function0 stateProducer, Function0 ownerProducer, Function0 parametersProducer) {
        super(0);
        this.fragment = fragment;
        this.ownerProducer = ownerProducer;
    }

    @Override
    public Object invoke() {
        // Passes null for qualifier, state and parameters, so the view model is found by class and
        // owner alone.
        return KoinExtKt.getViewModel(ComponentCallbackExtKt.getKoin(this.fragment), null, null, this.ownerProducer, Reflection.getOrCreateKotlinClass(CreditCardViewModel.class), null);
    }

}
