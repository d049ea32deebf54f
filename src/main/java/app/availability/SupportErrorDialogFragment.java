/*
 * The AndroidX counterpart of ErrorDialogFragment, used by AvailabilityHelper.showErrorDialog when
 * the activity is a FragmentActivity. It returns the prebuilt dialog from its dialog field and
 * passes cancels on to cancelListener.
 */
package app.availability;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.RecentlyNonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

public class SupportErrorDialogFragment extends DialogFragment {
    public Dialog dialog;
    public DialogInterface.OnCancelListener cancelListener;
    public Dialog fallbackDialog;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog mainDialog;
        // With no assigned dialog, for instance after the fragment was recreated with empty
        // fields, showing is turned off. A blank AlertDialog built once from requireContext() is
        // returned, because onCreateDialog must return a dialog. requireContext() throws if the
        // fragment is not attached.
        if (this.dialog == null) {
            this.setShowsDialog(false);
            if (this.fallbackDialog == null) {
                this.fallbackDialog = (new AlertDialog.Builder(this.requireContext())).create();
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

    @Override
    public void onCancel(@RecentlyNonNull DialogInterface dialogInterface) {
        // cancelListener may be null, and a cancel is then ignored.
        if (this.cancelListener != null) {
            this.cancelListener.onCancel(dialogInterface);
        }
    }
}
