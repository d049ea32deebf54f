/*
 * One click listener type shared by several screens and a dialog. Each constructor records the
 * kind of its target as a classId from 0 to 9, and onClick branches on that id to cast the target
 * back and run that screen's action. Actions include submitting an app code, sending a transaction
 * code, saving setup progress, updating view model state, navigating, and cancelling a fingerprint
 * dialog.
 */
package app.screens;

import app.crash.NativeUtil;
import app.diag.ByteFormatter;
import kotlin.jvm.internal.Intrinsics;
import app.logging.Logger2;
import app.permission.PermissionViewModel;
import app.platform.helpers.Event;
import app.platform.helpers.FingerprintDialog;
import app.result.ResultViewModel;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.textfield.TextInputEditText;

import de.evtavo.securego.repos.SetupStateRepository;
import de.evtavo.securego.screens.appcode.AppCodeFragment;
import de.evtavo.securego.screens.banksearch.BankSearchFragment;
import de.evtavo.securego.screens.permission.PermissionFragment;
import de.evtavo.securego.screens.result.ResultFragment;
import de.evtavo.securego.screens.settings.SettingsFragment;
import de.evtavo.securego.screens.settings.accountstransfer.SettingsAccountsTransferCodeFragment;
import de.evtavo.securego.screens.settings.info.InfoWebViewFragment;
import de.evtavo.securego.screens.transactioncode.TransactionCodeFragment;
import de.evtavo.securego.screens.welcome.WelcomeFragment;

public final class FragmentClickListener implements View.OnClickListener {
    /**
     * Set once by the constructor: 0-8 select a fragment branch in onClick, and 9 reaches the
     * final else branch, which treats the target as a FingerprintDialog.
     */
    public final int classId;
    /**
     * Typed as Object so one field can hold any of the ten target types; onClick casts it
     * according to classId.
     */
    public final Object target;

    /**
     * Each constructor fixes a distinct classId that must match the onClick branch casting to the
     * same type.
     */
    public FragmentClickListener(AppCodeFragment fragment) {
        this.classId = 0;
        this.target = fragment;
    }

    public FragmentClickListener(BankSearchFragment fragment) {
        this.classId = 1;
        this.target = fragment;
    }

    public FragmentClickListener(PermissionFragment fragment) {
        this.classId = 2;
        this.target = fragment;
    }

    public FragmentClickListener(ResultFragment fragment) {
        this.classId = 3;
        this.target = fragment;
    }

    public FragmentClickListener(SettingsFragment fragment) {
        this.classId = 4;
        this.target = fragment;
    }

    public FragmentClickListener(SettingsAccountsTransferCodeFragment fragment) {
        this.classId = 5;
        this.target = fragment;
    }

    public FragmentClickListener(InfoWebViewFragment fragment) {
        this.classId = 6;
        this.target = fragment;
    }

    public FragmentClickListener(TransactionCodeFragment fragment) {
        this.classId = 7;
        this.target = fragment;
    }

    public FragmentClickListener(WelcomeFragment fragment) {
        this.classId = 8;
        this.target = fragment;
    }

    public FragmentClickListener(FingerprintDialog dialog) {
        this.classId = 9;
        this.target = dialog;
    }

    /**
     * A null target passes the cast but then fails checkNotNullParameter, so the action never
     * runs.
     */
    @Override
    public final void onClick(View view) {
        // Parameter name reported if a target is null, fetched on every click and shared by all
        // branches.
        String a2 = NativeUtil.a(13960);
        int i = this.classId;
        if (i == 0) {
            AppCodeFragment appCodeFragment = (AppCodeFragment) this.target;
            int i2 = AppCodeFragment.DEFAULT_INDEX;
            Intrinsics.checkNotNullParameter(appCodeFragment, a2);
            de.evtavo.securego.screens.appcode.AppCodeViewModel viewModel = appCodeFragment.getViewModel();
            TextInputEditText cachedView = (TextInputEditText) appCodeFragment.findCachedViewById(de.evtavo.securego.wl.R.id.app_code_enter_input);
            // Passes the entered text and whether the screen was opened from settings.
            viewModel.submitCode(String.valueOf(cachedView.getText()), appCodeFragment.fromSettings);
        } else if (i == 1) {
            BankSearchFragment bankSearchFragment = (BankSearchFragment) this.target;
            int i3 = BankSearchFragment.DEFAULT_FLAG;
            Intrinsics.checkNotNullParameter(bankSearchFragment, a2);
            // Hides the keyboard first, then pops back one navigation destination.
            ByteFormatter.hideKeyboard(bankSearchFragment);
            NavHostFragment.findNavController(bankSearchFragment).navigateUp();
        } else if (i == 2) {
            PermissionFragment permissionFragment = (PermissionFragment) this.target;
            int i4 = PermissionFragment.DEFAULT_FLAG;
            Intrinsics.checkNotNullParameter(permissionFragment, a2);
            PermissionViewModel viewModel2 = permissionFragment.getViewModel();
            // Records the permission step as done before any follow-up work or navigation.
            viewModel2.setupStateRepository.saveState(SetupStateRepository.SetupState.PERMISSIONS_DONE);
            // Reporting starts, and the device is described in the log, only when diagnostic data
            // is allowed.
            if (viewModel2.diagnosticEnabled) {
                viewModel2.appInitializer.start();
                Logger2.communication(viewModel2.deviceInfoProvider.describe());
            }
            // Marks the step Finished, then posts a one-off navigation Event.
            viewModel2.stepLiveData.setValue(PermissionViewModel.Step.Finished.INSTANCE);
            viewModel2.navigationLiveData.setValue(new Event<>(PermissionViewModel.Navigation.Action.INSTANCE));
        } else if (i == 3) {
            ResultFragment resultFragment = (ResultFragment) this.target;
            int i5 = ResultFragment.DEFAULT_FLAG;
            Intrinsics.checkNotNullParameter(resultFragment, a2);
            ResultViewModel viewModel3 = resultFragment.getViewModel();
            // Marks the result as shown, then posts a navigation Event.
            viewModel3.stateLiveData.setValue(ResultViewModel.ResultState.Shown.INSTANCE);
            viewModel3.eventLiveData.setValue(new Event<>(ResultViewModel.Navigation.Action.INSTANCE));
        } else if (i == 4) {
            SettingsFragment settingsFragment = (SettingsFragment) this.target;
            int i6 = SettingsFragment.DEFAULT_VALUE;
            Intrinsics.checkNotNullParameter(settingsFragment, a2);
            // The settings, transfer-code and info screens share this action of popping back one
            // destination.
            NavHostFragment.findNavController(settingsFragment).navigateUp();
        } else if (i == 5) {
            SettingsAccountsTransferCodeFragment settingsAccountsTransferCodeFragment = (SettingsAccountsTransferCodeFragment) this.target;
            int i7 = SettingsAccountsTransferCodeFragment.DEFAULT_VALUE;
            Intrinsics.checkNotNullParameter(settingsAccountsTransferCodeFragment, a2);
            NavHostFragment.findNavController(settingsAccountsTransferCodeFragment).navigateUp();
        } else if (i == 6) {
            InfoWebViewFragment infoWebViewFragment = (InfoWebViewFragment) this.target;
            int i8 = InfoWebViewFragment.DEFAULT_FLAG;
            Intrinsics.checkNotNullParameter(infoWebViewFragment, a2);
            NavHostFragment.findNavController(infoWebViewFragment).navigateUp();
        } else if (i == 7) {
            TransactionCodeFragment transactionCodeFragment = (TransactionCodeFragment) this.target;
            int i9 = TransactionCodeFragment.DEFAULT_FLAGS;
            Intrinsics.checkNotNullParameter(transactionCodeFragment, a2);
            // Sending is delegated to the fragment itself.
            transactionCodeFragment.sendTransactionCode();
        } else if (i == 8) {
            WelcomeFragment welcomeFragment = (WelcomeFragment) this.target;
            int i10 = WelcomeFragment.DEFAULT_VALUE;
            Intrinsics.checkNotNullParameter(welcomeFragment, a2);
            // Navigates along a fixed action with an empty Bundle, so no arguments reach the next
            // screen.
            NavHostFragment.findNavController(welcomeFragment).navigate(de.evtavo.securego.wl.R.id.action_welcomeFragment_to_torroNixFragment, new Bundle());
        } else {
            // Reached for classId 9, the only other value a constructor sets.
            FingerprintDialog fingerprintDialog = (FingerprintDialog) this.target;
            int i11 = FingerprintDialog.STATE_NONE;
            Intrinsics.checkNotNullParameter(fingerprintDialog, a2);
            // Cancels the dialog's signal first, then dismisses the dialog.
            fingerprintDialog.cancelSignal.cancel();
            fingerprintDialog.dismiss();
        }
    }
}
