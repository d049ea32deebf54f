package de.evtavo.securego.screens.appcode;

import androidx.fragment.app.Fragment;

import fb.b_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Creates the AppCodeViewModel for a fragment. Only the fragment and storeProducer are kept; the
 * other arguments are not stored.
 */
public final class KoinViewModelProvider extends Lambda implements Function0 {
    public final Fragment fragment;
    public final Function0 storeProducer;

    public KoinViewModelProvider(Fragment fragment, yb.a_2 qualifier, Function0 state, Function0 storeProducer, Function0 parameters) {
        super(0);
        this.fragment = fragment;
        this.storeProducer = storeProducer;
    }

    @Override
    public Object invoke() {
        // The lazy delegate in AppCodeFragment calls this at most once per fragment instance.
        return b_2.b(this.fragment, null, null, this.storeProducer, Reflection.getOrCreateKotlinClass(AppCodeViewModel.class), null);
    }
}
