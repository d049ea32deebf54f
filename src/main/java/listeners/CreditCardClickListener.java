package listeners;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.navigation.fragment.NavHostFragment;

import com.github.razir.progressbutton.DrawableButtonExtensionsKt;
import com.google.android.material.button.MaterialButton;

import app.crash.NativeUtil;

import de.evtavo.securego.screens.settings.creditcard.SettingsCreditCardFragment;
import de.evtavo.securego.wl.R;

import dialogs.SettingsDialogs;

/**
 * The buttons of the credit-card settings screen, picked by kind: 0 and 1 copy the card's address,
 * 2 goes back, 3 asks to delete the card, 4 takes the card over from another device (entering its
 * transfer code), 5 gives it over (showing this device's transfer code).
 */
public final class CreditCardClickListener implements View.OnClickListener {
    public final int kind;
    public final SettingsCreditCardFragment fragment;

    public CreditCardClickListener(SettingsCreditCardFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        SettingsCreditCardFragment fragment = this.fragment;
        switch (this.kind) {
            case 0:
            case 1:
                fragment.copyCodeToClipboard();
                return;
            case 2:
                NavHostFragment.findNavController(fragment).navigateUp();
                return;
            case 3: {
                AlertDialog.Builder builder = fragment.appResetDialogs.createDialogBuilder(fragment, fragment.getString(R.string.btn_delete_creditcard),
                        fragment.getString(R.string.confirm_delete_creditcard, fragment.getString(R.string.app_descriptive_name)));
                builder.setNegativeButton(fragment.getString(R.string.btn_cancel), SettingsDialogs.CANCEL_LISTENER);
                builder.setPositiveButton(fragment.getString(R.string.btn_delete), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // The card is deleted under its address.
                        fragment.getViewModel().deleteCreditCardAccount(fragment.codeText);
                    }
                });
                builder.create().show();
                return;
            }
            case 4: {
                DrawableButtonExtensionsKt.showProgress((MaterialButton) view);
                Bundle arguments = new Bundle();
                // The accounts transfer screen reads its 'opened from settings' flag under this key.
                arguments.putBoolean(NativeUtil.a(11405), true);
                NavHostFragment.findNavController(fragment).navigate(R.id.action_settingsCreditCardFragment_to_accountsTransferFragment, arguments);
                return;
            }
            default:
                DrawableButtonExtensionsKt.showProgress((MaterialButton) view);
                NavHostFragment.findNavController(fragment).navigate(R.id.action_settingsCreditCardFragment_to_settingsAccountsTransferCodeFragment, new Bundle());
        }
    }
}
