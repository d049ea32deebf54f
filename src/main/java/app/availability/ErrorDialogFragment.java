/*
 * A platform DialogFragment that shows a prebuilt Dialog placed in its public dialog field and
 * passes cancels on to cancelListener. AvailabilityHelper.showErrorDialog fills both fields before
 * calling show.
 */
package app.availability;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.RecentlyNonNull;

public class ErrorDialogFragment extends DialogFragment {
    public Dialog dialog;
    public DialogInterface.OnCancelListener cancelListener = null;
    public Dialog fallbackDialog;

    @Override
    public void onCancel(@RecentlyNonNull DialogInterface dialogInterface) {
        // A cancel is ignored when no listener was assigned.
        if (this.cancelListener != null) {
            this.cancelListener.onCancel(dialogInterface);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog mainDialog;
        // When no dialog was assigned, for example after the system recreated the fragment with
        // empty fields, setShowsDialog(false) keeps anything from being shown. A blank AlertDialog
        // is then built once and returned, because this method must still return a dialog.
        if (this.dialog == null) {
            this.setShowsDialog(false);
            if (this.fallbackDialog == null) {
                this.fallbackDialog = (new AlertDialog.Builder(this.getActivity())).create();
            }
            mainDialog = this.fallbackDialog;
        } else {
            mainDialog = this.dialog;
        }
        return mainDialog;
    }

    @Override
    public void show(@RecentlyNonNull FragmentManager fragmentManager, String tag) {
        super.show(fragmentManager, tag);
    }
}
