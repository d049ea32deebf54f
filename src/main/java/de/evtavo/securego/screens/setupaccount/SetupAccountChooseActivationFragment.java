package de.evtavo.securego.screens.setupaccount;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import de.evtavo.securego.wl.R;

import app.crash.NativeUtil;
import app.platform.helpers.AppResetDialogs;
import app.ui.setup.ChooseActivationClickListener;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

/**
 * Screen where the user chooses between entering a code and requesting one. The back button gets
 * its own listener, and the title depends on a boolean read from the arguments.
 */
public final class SetupAccountChooseActivationFragment extends Fragment {
    public Map<Integer, View> viewCache = new LinkedHashMap();
    public final AppResetDialogs appResetDialogs;
    public Boolean flagFromArgs = null;

    /**
     * AppResetDialogs is required when the fragment is built and is kept for the fragment's whole
     * life.
     */
    public SetupAccountChooseActivationFragment(AppResetDialogs appResetDialogs) {
        Intrinsics.checkNotNullParameter(appResetDialogs, NativeUtil.get(10796));
        this.appResetDialogs = appResetDialogs;
    }

    public static final int NO_FLAGS = 0;
    public static final int REQUEST_CODE = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, NativeUtil.get(10797));
        return inflater.inflate(R.layout.setup_account_choose_activation_screen, container, false);
    }

    // Looks a view up in the fragment's view once and caches it by id
    public View findCachedViewById(int id) {
        View value = viewCache.get(Integer.valueOf(id));
        if (value == null) {
            // When getView() is null, nothing is cached and null is returned. Only views that are found
            // get stored, so a missing id is looked up again on the next call.
            if (getView() != null && (value = getView().findViewById(id)) != null)
                viewCache.put(Integer.valueOf(id), value);
        }
        return value;
    }

    // Drops the cached views
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewCache.clear();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, NativeUtil.get(10798));
        // flagFromArgs stays null when the arguments are null, so the later check must accept a null value.
        flagFromArgs = getArguments() == null ? null : Boolean.valueOf(getArguments().getBoolean(NativeUtil.get(10799)));
        ((TextView) findCachedViewById(R.id.setup_account_choose_action_text)).setText(getString(R.string.setup_account_choose_action_text));
        ((ConstraintLayout) findCachedViewById(R.id.setup_account_choose_enter_code_layout)).setOnClickListener(new ChooseActivationClickListener(this, 0));
        ((ConstraintLayout) findCachedViewById(R.id.setup_account_choose_request_code_layout)).setOnClickListener(new ChooseActivationClickListener(this, 1));
        ((AppCompatImageButton) findCachedViewById(R.id.btn_back)).setOnClickListener(new ChooseActivationClickListener(this, 2));
        // Only the true case shows the app's descriptive name. Every other value, including null,
        // shows the setup title.
        if (Intrinsics.areEqual(flagFromArgs, true)) {
            ((TextView) findCachedViewById(R.id.context_title)).setText(getString(R.string.app_descriptive_name));
        } else {
            ((TextView) findCachedViewById(R.id.context_title)).setText(getString(R.string.context_title_setup));
        }
    }
}
