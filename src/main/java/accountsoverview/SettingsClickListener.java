/*
 * Serves several buttons on the accounts overview settings screen with one class. Each instance
 * holds the fragment and a fixed index chosen at construction, and onClick branches on that index.
 * Index 0 goes back through the navigation controller, and index 1 posts a navigation event to the
 * fragment's view model. Any other index opens a confirmation dialog whose start button hands
 * control to a DialogConfirmListener for the fragment.
 */
package accountsoverview;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import app.platform.helpers.Event;
import app.crash.NativeUtil;

import de.evtavo.securego.screens.settings.accountsoverview.SettingsAccountsOverviewFragment;
import de.evtavo.securego.wl.R;

import dialogs.SettingsDialogs;

import ui.settings.DialogConfirmListener;

import kotlin.jvm.internal.Intrinsics;

public final class SettingsClickListener implements View.OnClickListener {
    public final int index;
    public final SettingsAccountsOverviewFragment fragment;

    public SettingsClickListener(SettingsAccountsOverviewFragment fragment, int i) {
        this.index = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.index;
        String decode = NativeUtil.decode(9824);

        // The index selects which of the screen's buttons this listener serves.
        switch (i) {
            case 0: {
                SettingsAccountsOverviewFragment fragment = this.fragment;
                int defaultValue = SettingsAccountsOverviewFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment, decode);
                NavHostFragment.findNavController(fragment).navigateUp();
                return;
            }
            case 1: {
                SettingsAccountsOverviewFragment fragment = this.fragment;
                int defaultValue = SettingsAccountsOverviewFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment, decode);
                // A new Event wrapping Navigation.Unused is set on each tap, so repeated taps each
                // give observers of navEvents a fresh event.
                fragment.getViewModel().navEvents.setValue(new Event<>(SettingsAccountsOverviewViewModel.Navigation.Unused.INSTANCE));
                return;
            }
            default: {
                SettingsAccountsOverviewFragment fragment = this.fragment;
                int defaultValue = SettingsAccountsOverviewFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment, decode);
                // The title is formatted with the fragment's code value, and the message with the
                // app's own name, both from string resources.
                String title = fragment.getString(R.string.migration_dialog_title, fragment.code);
                Intrinsics.checkNotNullExpressionValue(title, NativeUtil.decode(9825));
                String message = fragment.getString(R.string.migration_dialog_text, fragment.getString(R.string.app_name));
                Intrinsics.checkNotNullExpressionValue(message, NativeUtil.decode(9826));
                // The builder comes from the fragment's appResetDialogs helper; cancel uses the
                // shared SettingsDialogs listener and only the start button goes on to the confirm
                // listener.
                androidx.appcompat.app.AlertDialog.Builder alertDialog = fragment.appResetDialogs.createDialogBuilder(fragment, title, message);
                alertDialog.setNegativeButton(fragment.getString(R.string.btn_cancel), SettingsDialogs.CANCEL_LISTENER);
                alertDialog.setPositiveButton(fragment.getString(R.string.migration_dialog_start_button), new DialogConfirmListener(fragment));
                alertDialog.create().show();
                return;
            }
        }
    }
}
