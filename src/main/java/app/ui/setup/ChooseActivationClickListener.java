package app.ui.setup;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import app.crash.NativeUtil;

import de.evtavo.securego.screens.setupaccount.SetupAccountChooseActivationFragment;
import de.evtavo.securego.wl.R;

import strings.StringDecoder;

/**
 * Rows of the choose-activation screen. Kind 0 (a code is at hand) opens the account activation,
 * kind 1 (request a code) the bank search, any other kind goes back. The "opened from settings" flag
 * is passed on under the key each next screen reads it from.
 */
public final class ChooseActivationClickListener implements View.OnClickListener {
    public final SetupAccountChooseActivationFragment fragment;
    public final int kind;

    public ChooseActivationClickListener(SetupAccountChooseActivationFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        boolean fromSettings = Boolean.TRUE.equals(this.fragment.flagFromArgs);
        if (this.kind == 0) {
            Bundle arguments = new Bundle();
            arguments.putBoolean(NativeUtil.decode(3646), fromSettings);
            NavHostFragment.findNavController(this.fragment).navigate(R.id.action_setupAccountChooseActivationFragment_to_accountActivationFragment, arguments);
        } else if (this.kind == 1) {
            Bundle arguments = new Bundle();
            arguments.putBoolean(StringDecoder.decode(15836), fromSettings);
            NavHostFragment.findNavController(this.fragment).navigate(R.id.action_setupAccountChooseActivationFragment_to_banksearchFragment, arguments);
        } else {
            NavHostFragment.findNavController(this.fragment).navigateUp();
        }
    }
}
