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

import x.k_2;

public final class SettingsPreferenceListener implements Preference.e_2, Preference.d_2 {
    public final int type;
    public final SettingsFragment fragment;

    @Override
    public boolean a(Preference preference) {
        String argumentKey = NativeUtil.a(13947);
        String checkMessage = NativeUtil.a(13948);
        SettingsFragment settingsFragment;
        int requestCode;
        NavController navController;
        Bundle arguments;
        androidx.fragment.app.n_2 hostFragment;
        String url;
        switch (this.type) {
            case 0:
                settingsFragment = this.fragment;
                requestCode = SettingsFragment.REQUEST_CODE;
                k_2.i(settingsFragment, checkMessage);
                navController = NavHostFragment.D0(settingsFragment);
                arguments = new Bundle();
                arguments.putString(argumentKey, NativeUtil.a(13953));
                navController.d(R.id.action_settingsFragment_to_infoWebViewFragment, arguments);
                return true;
            case 1:
                settingsFragment = this.fragment;
                requestCode = SettingsFragment.REQUEST_CODE;
                k_2.i(settingsFragment, checkMessage);
                AppResetDialogs resetDialogs = settingsFragment.viewModelLock;
                String resetTitle = settingsFragment.K(R.string.reset);
                k_2.h(resetTitle, NativeUtil.a(13951));
                String text = settingsFragment.K(R.string.reset_message);
                k_2.h(text, NativeUtil.a(13952));
                androidx.appcompat.app.d_2.a_2 builder = resetDialogs.createDialogBuilder(settingsFragment, resetTitle, text);
                text = settingsFragment.K(R.string.btn_cancel);
                builder.b(text, CancelDialogListener.SETTINGS_CANCEL);
                text = settingsFragment.K(R.string.reset);
                builder.c(text, new DialogConfirmListener(settingsFragment));
                builder.a().show();
                return true;
            case 2:
                settingsFragment = this.fragment;
                requestCode = SettingsFragment.REQUEST_CODE;
                k_2.i(settingsFragment, checkMessage);
                navController = NavHostFragment.D0(settingsFragment);
                arguments = new Bundle();
                navController.d(R.id.action_settingsFragment_to_settingsCreditCardFragment, arguments);
                return true;
            case 3:
                settingsFragment = this.fragment;
                requestCode = SettingsFragment.REQUEST_CODE;
                k_2.i(settingsFragment, checkMessage);
                navController = NavHostFragment.D0(settingsFragment);
                arguments = new Bundle();
                navController.d(R.id.action_settingsFragment_to_settingsAccountsOverviewFragment, arguments);
                return true;
            case 4:
                settingsFragment = this.fragment;
                requestCode = SettingsFragment.REQUEST_CODE;
                k_2.i(settingsFragment, checkMessage);
                navController = NavHostFragment.D0(settingsFragment);
                arguments = new Bundle();
                navController.d(R.id.action_settingsFragment_to_settingsChooseAccountsTransferFragment, arguments);
                return true;
            case 5:
                settingsFragment = this.fragment;
                requestCode = SettingsFragment.REQUEST_CODE;
                k_2.i(settingsFragment, checkMessage);
                Event event = new Event(SettingsViewModel.Action.Open.INSTANCE);
                settingsFragment.getViewModel().actions.k(event);
                return true;
            case 6:
                settingsFragment = this.fragment;
                requestCode = SettingsFragment.REQUEST_CODE;
                k_2.i(settingsFragment, checkMessage);
                SettingsViewModel viewModel = settingsFragment.getViewModel();
                Event actionEvent;
                if (viewModel.settingsRepository.state.current != null) {
                    actionEvent = new Event(SettingsViewModel.Action.OpenExisting.INSTANCE);
                } else {
                    actionEvent = new Event(SettingsViewModel.Action.OpenNew.INSTANCE);
                }

                viewModel.actions.k(actionEvent);
                return true;
            case 8:
                hostFragment = this.fragment;
                requestCode = SettingsFragment.REQUEST_CODE;
                k_2.i(hostFragment, checkMessage);
                url = hostFragment.K(R.string.url_imprint);
                k_2.h(url, NativeUtil.a(13950));
                navController = NavHostFragment.D0(hostFragment);
                arguments = new Bundle();
                arguments.putString(argumentKey, url);
                navController.d(R.id.action_settingsFragment_to_infoWebViewFragment, arguments);
                return true;
            case 9:
                hostFragment = this.fragment;
                requestCode = SettingsFragment.REQUEST_CODE;
                k_2.i(hostFragment, checkMessage);
                url = hostFragment.K(R.string.url_data_policy);
                k_2.h(url, NativeUtil.a(13949));
                navController = NavHostFragment.D0(hostFragment);
                arguments = new Bundle();
                arguments.putString(argumentKey, url);
                navController.d(R.id.action_settingsFragment_to_infoWebViewFragment, arguments);
                return true;
            default:
                hostFragment = this.fragment;
                requestCode = SettingsFragment.REQUEST_CODE;
                k_2.i(hostFragment, checkMessage);
                url = hostFragment.K(R.string.url_faq);
                k_2.h(url, NativeUtil.a(13954));
                navController = NavHostFragment.D0(hostFragment);
                arguments = new Bundle();
                arguments.putString(argumentKey, url);
                navController.d(R.id.action_settingsFragment_to_infoWebViewFragment, arguments);
                return true;
        }
    }

    public SettingsPreferenceListener(SettingsFragment fragment, int type) {
        this.type = type;
        switch (this.type) {
            default:
                this.fragment = fragment;
        }
    }
}
