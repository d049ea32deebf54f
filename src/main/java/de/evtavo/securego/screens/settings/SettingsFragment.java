package de.evtavo.securego.screens.settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.XmlResourceParser;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.navigation.NavController;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceGroup;
import androidx.preference.PreferenceManager;
import androidx.preference.PreferenceScreen;
import androidx.preference.SwitchPreferenceCompat;

import de.evtavo.securego.screens.settings.info.TextPreference;
import de.evtavo.securego.screens.transactioncode.UseCase;

import app.platform.helpers.AppResetDialogs;
import app.platform.helpers.EventObserver;
import app.keystore.PrefsStore;
import app.screens.FragmentClickListener;
import app.crash.NativeUtil;
import navigation.NavigationHelper;
import app.observers.FragmentObserver;
import ui.settings.SettingsPreferenceListener;
import settingsui.SettingsViewModel;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;

import app.kotlin.q_2;

import x.j_2;
import x.k_2;

import y9.i_2;

/**
 * Settings screen built from the settings preference XML. Preferences found by key get a
 * SettingsPreferenceListener, whose integer picks the action. Navigation events from the view
 * model open the follow-up screens.
 */
public final class SettingsFragment extends PreferenceFragmentCompat {

    public static final int DEFAULT_VALUE;

    public final PrefsStore settingsRouter;

    /**
     * Filled lazily by findViewCached and emptied in X(), so cached views are dropped together
     * with the view they came from.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    public final AppResetDialogs viewModelLock;

    public final o9.d_2 viewModelLazy;

    static {
        DEFAULT_VALUE = 0;
    }

    // Looks a view up once in the fragment's root view and caches it by id.
    public View findViewCached(final int id) {
        Map<Integer, View> viewCache = this.viewCache;
        View value;
        // A null lookup result is never stored, so an id absent from the layout is searched again
        // on every call.
        if ((value = viewCache.get(id)) == null) {
            final View root = this.v0;
            // While the root view field is null, the result is null and nothing is cached.
            if (root != null) {
                final View found = root.findViewById(id);
                value = found;
                if (found != null) {
                    viewCache.put(id, found);
                    value = found;
                }
            } else {
                value = null;
            }
        }
        return value;
    }

    @Override
    public View W(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        k_2.i(layoutInflater, NativeUtil.get(9721));
        final SettingsViewModel viewModel = getViewModel();
        // Seeds settingsInfoState with the repository's current data before the super call builds
        // the view.
        viewModel.settingsInfoState.k(viewModel.repository.data.value);
        return super.W(layoutInflater, viewGroup, bundle);
    }

    @Override
    public void X() {
        super.X();
        // Views cached for the old hierarchy must go, or findViewCached would return detached
        // views once the view is built again.
        this.viewCache.clear();
    }

    @Override
    public void i0(final View view, final Bundle bundle) {
        k_2.i(view, NativeUtil.get(9722));
        super.i0(view, bundle);
        ((TextView)this.findViewCached(de.evtavo.securego.wl.R.id.settings_title)).setText((CharSequence)this.K(de.evtavo.securego.wl.R.string.settings_title));
        // findViewCached returns null for an id missing from the layout, so the title and
        // back-button calls assume both views exist.
        final AppCompatImageButton appCompatImageButton = (AppCompatImageButton)this.findViewCached(de.evtavo.securego.wl.R.id.btn_back);
        appCompatImageButton.setOnClickListener(new FragmentClickListener(this));
        // Serves only as the fallback for the last lookup when the preference screen is null.
        Preference missing = null;
        // The credit-card entry gets its listener only when featureCreditcardEnabled is true;
        // otherwise it keeps none.
        if (this.G().getBoolean(de.evtavo.securego.wl.R.bool.featureCreditcardEnabled)) {
            // Each lookup tolerates a missing screen or key: a null result just leaves that
            // preference without a listener.
            final PreferenceGroup group1 = this.N0.g;
            Preference found1;
            if (group1 == null) {
                found1 = null;
            }
            else {
                found1 = group1.R(NativeUtil.get(9723));
            }
            final Preference preference = found1;
            if (preference != null) {
                preference.W = new SettingsPreferenceListener((SettingsFragment)this, 2);
            }
        }
        // The listener codes 0 to 10 are each used exactly once across these preferences, so every
        // key maps to its own action.
        final PreferenceGroup group2 = this.N0.g;
        Preference found2;
        if (group2 == null) {
            found2 = null;
        }
        else {
            found2 = group2.R(NativeUtil.get(9724));
        }
        final Preference preference2 = found2;
        if (preference2 != null) {
            preference2.W = new SettingsPreferenceListener((SettingsFragment)this, 3);
        }
        final PreferenceGroup group3 = this.N0.g;
        Preference found3;
        if (group3 == null) {
            found3 = null;
        }
        else {
            found3 = group3.R(NativeUtil.get(9725));
        }
        final Preference preference3 = found3;
        if (preference3 != null) {
            preference3.W = new SettingsPreferenceListener((SettingsFragment)this, 4);
        }
        final PreferenceGroup group4 = this.N0.g;
        Preference found4;
        if (group4 == null) {
            found4 = null;
        }
        else {
            found4 = group4.R(NativeUtil.get(9726));
        }
        final Preference preference4 = found4;
        if (preference4 != null) {
            preference4.W = new SettingsPreferenceListener((SettingsFragment)this, 5);
        }
        final PreferenceGroup group5 = this.N0.g;
        Preference found5;
        if (group5 == null) {
            found5 = null;
        }
        else {
            found5 = group5.R(NativeUtil.get(9727));
        }
        final Preference preference5 = found5;
        if (preference5 != null) {
            preference5.W = new SettingsPreferenceListener((SettingsFragment)this, 6);
        }
        final PreferenceGroup group6 = this.N0.g;
        Preference found6;
        if (group6 == null) {
            found6 = null;
        }
        else {
            found6 = group6.R(NativeUtil.get(9728));
        }
        // The preference under this key must be a SwitchPreferenceCompat or the cast throws. The
        // reference is reused for the credit-card state observer at the end.
        final SwitchPreferenceCompat switchPreferenceCompat = (SwitchPreferenceCompat)found6;
        if (switchPreferenceCompat != null) {
            switchPreferenceCompat.V = new SettingsPreferenceListener((SettingsFragment)this, 7);
        }
        final PreferenceGroup group7 = this.N0.g;
        Preference found7;
        if (group7 == null) {
            found7 = null;
        }
        else {
            found7 = group7.R(NativeUtil.get(9729));
        }
        final Preference preference6 = found7;
        if (preference6 != null) {
            preference6.W = new SettingsPreferenceListener((SettingsFragment)this, 8);
        }
        final PreferenceGroup group8 = this.N0.g;
        Preference found8;
        if (group8 == null) {
            found8 = null;
        }
        else {
            found8 = group8.R(NativeUtil.get(9730));
        }
        final Preference preference7 = found8;
        if (preference7 != null) {
            preference7.W = new SettingsPreferenceListener((SettingsFragment)this, 9);
        }
        final PreferenceGroup group9 = this.N0.g;
        Preference found9;
        if (group9 == null) {
            found9 = null;
        }
        else {
            found9 = group9.R(NativeUtil.get(9731));
        }
        final Preference preference8 = found9;
        if (preference8 != null) {
            preference8.W = new SettingsPreferenceListener((SettingsFragment)this, 10);
        }
        final PreferenceGroup group10 = this.N0.g;
        Preference found10;
        if (group10 == null) {
            found10 = null;
        }
        else {
            found10 = group10.R(NativeUtil.get(9732));
        }
        final Preference preference9 = found10;
        if (preference9 != null) {
            preference9.W = new SettingsPreferenceListener((SettingsFragment)this, 0);
        }
        final PreferenceGroup group11 = this.N0.g;
        Preference found11;
        if (group11 == null) {
            found11 = null;
        }
        else {
            found11 = group11.R(NativeUtil.get(9733));
        }
        final Preference preference10 = found11;
        if (preference10 != null) {
            preference10.W = new SettingsPreferenceListener((SettingsFragment)this, 1);
        }
        final PreferenceGroup group12 = this.N0.g;
        Preference found12;
        if (group12 == null) {
            found12 = null;
        }
        else {
            found12 = group12.R(NativeUtil.get(9734));
        }
        // The preference under this key must be a TextPreference for the cast to succeed.
        final TextPreference textPreference = (TextPreference)found12;
        if (textPreference != null) {
            textPreference.summaryText = NativeUtil.get(9735);
        }
        final PreferenceGroup group13 = this.N0.g;
        Preference found13;
        if (group13 != null) {
            found13 = group13.R(NativeUtil.get(9736));
        }
        else {
            found13 = missing;
        }
        final TextPreference textPreference2 = (TextPreference)found13;
        if (textPreference2 != null) {
            // The stored value is read from the PrefsStore once, here, while the view is being set
            // up.
            textPreference2.summaryText = this.settingsRouter.getStoredValue();
        }
        this.getViewModel().settingsInfo.e(this.N(), new FragmentObserver(this));

        // Opens the screen that belongs to each navigation event of the view model.
        final class NavigationEventHandler extends i_2 implements x9.l_2 {
            @Override
            public Object i(Object o) {
                SettingsViewModel.NavigationEvent event = (SettingsViewModel.NavigationEvent) o;
                k_2.i(event, NativeUtil.get(2319));
                if (event instanceof SettingsViewModel.NavigationEvent.OpenAppCode) {
                    NavController controller = c.c_2.f(SettingsFragment.this);
                    Bundle arguments = new Bundle();
                    // Only OpenAppCode passes this flag, set to true. The activation screen is
                    // opened with no arguments.
                    arguments.putBoolean(NativeUtil.get(2320), true);
                    controller.d(de.evtavo.securego.wl.R.id.action_settingsFragment_to_AppCodeFragment, arguments);
                } else if (event instanceof SettingsViewModel.NavigationEvent.OpenAppCodeActivation) {
                    NavigationHelper.navigate(c.c_2.f(SettingsFragment.this),
                            de.evtavo.securego.wl.R.id.action_settingsFragment_to_settingsAppCodeActivateFragment);
                } else if (event instanceof SettingsViewModel.NavigationEvent.OpenTransactionCode) {
                    NavController controller = c.c_2.f(SettingsFragment.this);
                    UseCase.FromSettings useCase = UseCase.FromSettings.INSTANCE;
                    String key = NativeUtil.get(2321);
                    k_2.i(useCase, key);
                    k_2.i(useCase, key);
                    Bundle arguments = new Bundle();
                    // UseCase goes in as Parcelable if it implements Parcelable, otherwise as
                    // Serializable. If it is neither, opening the screen throws
                    // UnsupportedOperationException.
                    if (Parcelable.class.isAssignableFrom(UseCase.class)) {
                        arguments.putParcelable(key, useCase);
                    } else {
                        if (!Serializable.class.isAssignableFrom(UseCase.class)) {
                            throw new UnsupportedOperationException(k_2.o(UseCase.class.getName(), NativeUtil.get(2322)));
                        }
                        arguments.putSerializable(key, (Serializable) (Object) useCase);
                    }
                    controller.d(de.evtavo.securego.wl.R.id.action_settingsFragment_to_transactionCodeFragment,
                            arguments);
                }
                // Any other event type falls through and is ignored.
                return q_2.a;
            }

            public NavigationEventHandler() {
                super(1);
            }
        }
        this.getViewModel().navigationEvents.e(this.N(), new EventObserver<>(new NavigationEventHandler()));
        this.getViewModel().creditCardState.e(this.N(), new FragmentObserver(switchPreferenceCompat));
    }

    public SettingsFragment(final PrefsStore settingsRouter) {
        super();
        k_2.i(settingsRouter, NativeUtil.get(9717));
        this.settingsRouter = settingsRouter;
        final SettingsFragmentOwnerProvider settingsFragmentOwnerProvider = new SettingsFragmentOwnerProvider(this);
        // The view model is reached only through viewModelLazy. Its producer resolves
        // SettingsViewModel with this fragment's store supplied by the owner provider.
        this.viewModelLazy = o9.e_2.a(o9.f_2.NONE, new SettingsFragmentViewModelLazy(this, null, null, settingsFragmentOwnerProvider, null));
        this.viewModelLock = new AppResetDialogs();
    }

    public final SettingsViewModel getViewModel() {
        return (SettingsViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public void onCreatePreferences(final Bundle bundle, final String rootKey) {
        final PreferenceManager manager = this.N0;
        // Preferences can only be inflated once the preference manager exists; without it this
        // fails with RuntimeException.
        if (manager == null) {
            throw new RuntimeException(NativeUtil.get(9720));
        }
        final Context context = this.t();
        // This flag is true only while the XML is inflated and attached to the manager, and is set
        // back to false after pending edits are applied.
        manager.e = true;
        final v1.e_2 inflater = new v1.e_2(context, manager);
        final XmlResourceParser xml = context.getResources().getXml(de.evtavo.securego.wl.R.xml.settings);
        Preference inflated;
        try {
            inflated = inflater.c(xml, null);
        }
        finally {
            // The parser is closed even when inflation throws.
            xml.close();
        }
        // The XML root must be a PreferenceScreen; the cast throws otherwise.
        final PreferenceScreen screen = (PreferenceScreen) inflated;
        Preference root = screen;
        root.C(manager);
        final SharedPreferences.Editor editor = manager.d;
        if (editor != null) {
            // apply() writes the pending edits asynchronously and does not report failure.
            editor.apply();
        }
        int changed = 0;
        manager.e = false;
        // With a rootKey, the screen narrows to that nested PreferenceScreen. A key that is
        // missing or names another preference type raises IllegalArgumentException.
        if (rootKey != null) {
            root = screen.R(rootKey);
            if (!(root instanceof PreferenceScreen)) {
                throw new IllegalArgumentException(j_2.a(NativeUtil.get(9718), rootKey, NativeUtil.get(9719)));
            }
        }
        final PreferenceScreen target = (PreferenceScreen) root;
        final PreferenceManager current = this.N0;
        final PreferenceGroup g = current.g;
        // Setting the same screen again leaves changed at 0 and skips rebinding. A different
        // screen calls F() on the old one before replacing it.
        if (target != g) {
            if (g != null) {
                g.F();
            }
            current.g = target;
            changed = 1;
        }
        // Binds the new preference screen once the fragment is ready.
        if (changed != 0 && target != null) {
            this.P0 = true;
            // Posting message 1 only when none is queued keeps repeated calls from scheduling more
            // than one bind.
            if (this.Q0 && !this.S0.hasMessages(1)) {
                this.S0.obtainMessage(1).sendToTarget();
            }
        }
    }
}
