/*
 * Handles the buttons of the account details settings screen, choosing the action from the kind
 * fixed at construction: 0 navigates up, 1 passes the typed name to the view model and starts the
 * rename, and any other value opens a delete confirmation dialog. The fragment supplies the view
 * model, the cached input view, the strings and the dialog helper, so each listener instance is
 * tied to one fragment.
 */
package app.accountdetails;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.textfield.TextInputEditText;

import de.evtavo.securego.screens.settings.accountdetails.SettingsAccountDetailsFragment;
import de.evtavo.securego.wl.R;

import app.platform.helpers.AppResetDialogs;

import ui.settings.DialogConfirmListener;

public final class AccountDetailsClickListener implements View.OnClickListener {
    public final int kind;
    public final SettingsAccountDetailsFragment fragment;

    public AccountDetailsClickListener(SettingsAccountDetailsFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    // kind 0: navigate back, 1: save the new account name, otherwise: ask to delete the account
    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                NavHostFragment.findNavController(fragment).navigateUp();
                break;
            case 1:
                AccountDetailsViewModel vm = fragment.getViewModel();
                String newName = String.valueOf(((TextInputEditText)fragment.findViewCached(R.id.settings_account_name_input)).getText());
                FragmentActivity responsibleFragment = fragment.requireActivity();
                // newName must be set before the call, because renameWithBiometrics copies newName
                // into the coroutine when it launches; a later assignment would not reach this
                // request.
                vm.newName = newName;
                vm.renameWithBiometrics(responsibleFragment);
                break;
            default:
                AppResetDialogs dl = fragment.appResetDialogs;
                String title = fragment.getString(R.string.btn_delete_bankaccount);
                // The app's descriptive name is formatted into the confirmation text as its only
                // argument.
                String message = fragment.getString(R.string.confirm_delete_bankaccount,
                        fragment.getString(R.string.app_descriptive_name));
                androidx.appcompat.app.AlertDialog.Builder dialogBuilder = dl.createDialogBuilder(
                        fragment,
                        title,
                        message
                );

                // Cancel only closes the dialog, because the shared listener just calls cancel()
                // on it; the delete action is attached only to the positive button.
                dialogBuilder.setNegativeButton(fragment.getString(R.string.btn_cancel), DialogCancelListener.SETTINGS_CANCEL);
                dialogBuilder.setPositiveButton(fragment.getString(R.string.btn_delete),
                        new DialogConfirmListener(fragment));

                dialogBuilder.create().show();
                break;
        }
    }
}
