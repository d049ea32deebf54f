/*
 * Shows the credit-card settings screen's state: one class serves two LiveData streams, picked by
 * kind. Kind 0 receives a ButtonState and enables or disables the take-over and give-over buttons
 * together. Any other kind receives an AddressState. A loaded address is stored on the fragment
 * and shown in the text field, the spinner is hidden and the copy button is shown. A session
 * timeout or an unavailable service instead navigates to the global error screen through
 * showError.
 */
package listeners;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.Observer;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.button.MaterialButton;

import app.crash.NativeUtil;

import creditcard.CreditCardViewModel;

import de.evtavo.securego.screens.error.ErrorFragment;
import de.evtavo.securego.screens.settings.creditcard.SettingsCreditCardFragment;
import de.evtavo.securego.wl.R;

/**
 * The credit-card settings screen's observer: kind 0 observes the ButtonState (take over / give over
 * usable or not), any other kind the AddressState, as the set-up screen's creditcard.CreditCardObserver.
 */
public final class CreditCardObserver implements Observer {
    public final int kind;
    public final SettingsCreditCardFragment fragment;

    public CreditCardObserver(SettingsCreditCardFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object data) {
        SettingsCreditCardFragment fragment = this.fragment;
        // Kind is fixed at construction, so a given instance always takes the same branch and
        // casts its data as that branch expects.
        if (this.kind == 0) {
            // The buttons are enabled only when data is the Enabled singleton itself; any other
            // value, null included, disables both.
            boolean enabled = data == CreditCardViewModel.ButtonState.Enabled.INSTANCE;
            ((MaterialButton) fragment.findViewByIdCached(R.id.settings_creditcard_btn_take_over_account)).setEnabled(enabled);
            ((MaterialButton) fragment.findViewByIdCached(R.id.settings_creditcard_btn_give_over_account)).setEnabled(enabled);
            return;
        }
        // Only the three AddressState cases below are handled; any other state leaves the screen
        // unchanged.
        CreditCardViewModel.AddressState addressState = (CreditCardViewModel.AddressState) data;
        if (addressState instanceof CreditCardViewModel.AddressState.Address) {
            String address = ((CreditCardViewModel.AddressState.Address) addressState).address;
            // Kept for copying and deleting.
            fragment.codeText = address;
            ((AppCompatTextView) fragment.findViewByIdCached(R.id.settings_creditcard_addressText)).setText(address);
            ((ProgressBar) fragment.findViewByIdCached(R.id.settings_creditcard_progressBar)).setVisibility(View.GONE);
            ((MaterialButton) fragment.findViewByIdCached(R.id.settings_creditcard_btn_copyCreditCardAddress)).setVisibility(View.VISIBLE);
        } else if (addressState instanceof CreditCardViewModel.AddressState.SessionTimeout) {
            // The flag passed as false means the error screen does not offer a connection check
            // for a timed-out session.
            showError(ErrorFragment.ErrorType.SESSION_TIMEOUT, false);
        } else if (addressState instanceof CreditCardViewModel.AddressState.Unavailable) {
            // An unavailable service passes true, so the error screen gets the connection-check
            // flag.
            showError(ErrorFragment.ErrorType.UNAVAILABLE, true);
        }
    }

    /**
     * Builds the error screen's arguments: the error type's enum name under the key from
     * R.string.key_error, and the check flag under a key returned by NativeUtil.get. It then
     * navigates through the fragment's NavController.
     */
    private void showError(ErrorFragment.ErrorType type, boolean checkConnection) {
        Bundle arguments = new Bundle();
        arguments.putString(this.fragment.getString(R.string.key_error), type.name());
        arguments.putBoolean(NativeUtil.get(3956), checkConnection);
        NavHostFragment.findNavController(this.fragment).navigate(R.id.action_global_errorFragment, arguments);
    }
}
