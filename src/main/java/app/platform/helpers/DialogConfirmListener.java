/*
 * Click listener for a reset dialog: on any button it logs, hands the fragment and the
 * finishOnDismiss flag to AppResetDialogs.clearAppData, then cancels the dialog.
 */
package app.platform.helpers;

import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

import app.crash.StringDecoder;

public final class DialogConfirmListener implements DialogInterface.OnClickListener {
   public final AppResetDialogs dialogs;
   public final Fragment activity;
   public final boolean finishOnDismiss;

   public DialogConfirmListener(AppResetDialogs dialogs, Fragment activity, boolean finishOnDismiss) {
      this.dialogs = dialogs;
      this.activity = activity;
      this.finishOnDismiss = finishOnDismiss;
   }

   @Override
   public final void onClick(DialogInterface dialogInterface, int whichButton) {
      AppResetDialogs resetDialogs = this.dialogs;
      Fragment hostActivity = this.activity;
      boolean finish = this.finishOnDismiss;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(resetDialogs, StringDecoder.decode(12159));
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(hostActivity, StringDecoder.decode(12160));
      timber.log.Timber.i(StringDecoder.decode(12161), new Object[0]);
      // clearAppData runs before cancel, so the dialog is still open while it runs.
      resetDialogs.clearAppData(hostActivity, finish);
      dialogInterface.cancel();
   }
}
