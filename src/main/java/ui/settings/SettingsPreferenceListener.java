/*
 * Routes clicks on settings preferences to navigation, dialogs or view-model actions, choosing by
 * the type number given to the constructor and acting on the stored SettingsFragment. Web pages
 * open in the info web view, with the value placed in a Bundle under the key from
 * R.string.key_url. The reset entry builds a dialog whose buttons are
 * CancelDialogListener.SETTINGS_CANCEL and a DialogConfirmListener for the same fragment, and
 * confirming it starts the reset. onPreferenceChange ignores type and forwards the new value to
 * the view model's diagnostic-data setting.
 */
package ui.settings;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.preference.Preference;

import app.crash.NativeUtil;
import app.platform.helpers.AppResetDialogs;
import app.platform.helpers.Event;
import de.evtavo.securego.screens.settings.SettingsFragment;
import de.evtavo.securego.wl.R;

import kotlin.jvm.internal.Intrinsics;

public final class SettingsPreferenceListener implements Preference.OnPreferenceClickListener, Preference.OnPreferenceChangeListener {
    public final int type;
    public final SettingsFragment fragment;

    @Override
    public boolean onPreferenceClick(Preference preference) {
        // Both strings are read on every click, whichever branch runs, so the fragment must be
        // attached for getString to succeed.
        String argumentKey = this.fragment.getString(R.string.key_url);
        String checkMessage = NativeUtil.a(13948);
        SettingsFragment settingsFragment;
        int requestCode;
        NavController navController;
        Bundle arguments;
        androidx.fragment.app.Fragment hostFragment;
        String url;
        // Every branch returns true to mark the click as handled. Type 7 and any other value
        // without its own case fall through to the FAQ branch.
        switch (this.type) {
            case 0:
                settingsFragment = this.fragment;
                requestCode = SettingsFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(settingsFragment, checkMessage);
                navController = NavHostFragment.findNavController(settingsFragment);
                arguments = new Bundle();
                // Type 0 opens the web view on the value from NativeUtil.a(13953) rather than a
                // resource string.
                arguments.putString(argumentKey, NativeUtil.a(13953));
                navController.navigate(R.id.action_settingsFragment_to_infoWebViewFragment, arguments);
                return true;
            case 1:
                settingsFragment = this.fragment;
                requestCode = SettingsFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(settingsFragment, checkMessage);
                AppResetDialogs resetDialogs = settingsFragment.appResetDialogs;
                String resetTitle = settingsFragment.getString(R.string.reset);
                Intrinsics.checkNotNullExpressionValue(resetTitle, NativeUtil.a(13951));
                String text = settingsFragment.getString(R.string.reset_message);
                Intrinsics.checkNotNullExpressionValue(text, NativeUtil.a(13952));
                // createDialogBuilder receives the fragment, the title and the message. The text
                // variable is then reused for both button labels.
                androidx.appcompat.app.AlertDialog.Builder builder = resetDialogs.createDialogBuilder(settingsFragment, resetTitle, text);
                text = settingsFragment.getString(R.string.btn_cancel);
                builder.setNegativeButton(text, CancelDialogListener.SETTINGS_CANCEL);
                text = settingsFragment.getString(R.string.reset);
                // Confirming runs DialogConfirmListener's type 0 path, which cancels the dialog,
                // hides the settings layout and launches ResetAppCoroutine.
                builder.setPositiveButton(text, new DialogConfirmListener(settingsFragment));
                builder.create().show();
                return true;
            case 2:
                settingsFragment = this.fragment;
                requestCode = SettingsFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(settingsFragment, checkMessage);
                navController = NavHostFragment.findNavController(settingsFragment);
                arguments = new Bundle();
                // Types 2, 3 and 4 differ only in the action: credit card, accounts overview and
                // choose accounts transfer screens, each reached with an empty Bundle.
                navController.navigate(R.id.action_settingsFragment_to_settingsCreditCardFragment, arguments);
                return true;
            case 3:
                settingsFragment = this.fragment;
                requestCode = SettingsFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(settingsFragment, checkMessage);
                navController = NavHostFragment.findNavController(settingsFragment);
                arguments = new Bundle();
                navController.navigate(R.id.action_settingsFragment_to_settingsAccountsOverviewFragment, arguments);
                return true;
            case 4:
                settingsFragment = this.fragment;
                requestCode = SettingsFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(settingsFragment, checkMessage);
                navController = NavHostFragment.findNavController(settingsFragment);
                arguments = new Bundle();
                navController.navigate(R.id.action_settingsFragment_to_settingsChooseAccountsTransferFragment, arguments);
                return true;
            case 5:
                settingsFragment = this.fragment;
                requestCode = SettingsFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(settingsFragment, checkMessage);
                // Type 5 does no navigation itself. It wraps Open in an Event and sets it on the
                // view model's actions.
                Event event = new Event(SettingsViewModel.Action.Open.INSTANCE);
                settingsFragment.getViewModel().actions.setValue(event);
                return true;
            case 6:
                settingsFragment = this.fragment;
                requestCode = SettingsFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(settingsFragment, checkMessage);
                SettingsViewModel viewModel = settingsFragment.getViewModel();
                Event actionEvent;
                // A stored derivedKey selects OpenExisting and a null one selects OpenNew. Both go
                // out through the same actions value.
                if (viewModel.settingsRepository.state.derivedKey != null) {
                    actionEvent = new Event(SettingsViewModel.Action.OpenExisting.INSTANCE);
                } else {
                    actionEvent = new Event(SettingsViewModel.Action.OpenNew.INSTANCE);
                }

                viewModel.actions.setValue(actionEvent);
                return true;
            case 8:
                hostFragment = this.fragment;
                requestCode = SettingsFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(hostFragment, checkMessage);
                // Types 8, 9 and the default share one shape: read a URL resource, then open the
                // info web view with it under key_url. Only the resource differs: imprint, data
                // policy or FAQ.
                url = hostFragment.getString(R.string.url_imprint);
                Intrinsics.checkNotNullExpressionValue(url, NativeUtil.a(13950));
                navController = NavHostFragment.findNavController(hostFragment);
                arguments = new Bundle();
                arguments.putString(argumentKey, url);
                navController.navigate(R.id.action_settingsFragment_to_infoWebViewFragment, arguments);
                return true;
            case 9:
                hostFragment = this.fragment;
                requestCode = SettingsFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(hostFragment, checkMessage);
                url = hostFragment.getString(R.string.url_data_policy);
                Intrinsics.checkNotNullExpressionValue(url, NativeUtil.a(13949));
                navController = NavHostFragment.findNavController(hostFragment);
                arguments = new Bundle();
                arguments.putString(argumentKey, url);
                navController.navigate(R.id.action_settingsFragment_to_infoWebViewFragment, arguments);
                return true;
            default:
                hostFragment = this.fragment;
                requestCode = SettingsFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(hostFragment, checkMessage);
                url = hostFragment.getString(R.string.url_faq);
                Intrinsics.checkNotNullExpressionValue(url, NativeUtil.a(13954));
                navController = NavHostFragment.findNavController(hostFragment);
                arguments = new Bundle();
                arguments.putString(argumentKey, url);
                navController.navigate(R.id.action_settingsFragment_to_infoWebViewFragment, arguments);
                return true;
        }
    }

    // The diagnostic-data switch (type 7): the new value is stored and kept.
    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        // Boolean.TRUE.equals turns null or any non-Boolean value into false, so only an actual
        // true enables the setting.
        this.fragment.getViewModel().setDiagnosticData(Boolean.TRUE.equals(newValue));
        return true;
    }

    public SettingsPreferenceListener(SettingsFragment fragment, int type) {
        this.type = type;
        // The switch has only a default branch, so every type stores the fragment the same way.
        switch (this.type) {
            default:
                this.fragment = fragment;
        }
    }
}
