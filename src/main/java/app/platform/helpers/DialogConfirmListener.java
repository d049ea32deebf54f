package app.platform.helpers;

import android.content.DialogInterface;

import androidx.fragment.app.n_2;

import app.crash.StringDecoder;

/**
 * On click, clears app data through AppResetDialogs, passing whether to finish the activity, then
 * cancels the dialog.
 */
public final class DialogConfirmListener implements DialogInterface.OnClickListener {
   public final AppResetDialogs dialogs;
   public final n_2 activity;
   public final boolean finishOnDismiss;

   public DialogConfirmListener(AppResetDialogs dialogs, n_2 activity, boolean finishOnDismiss) {
      this.dialogs = dialogs;
      this.activity = activity;
      this.finishOnDismiss = finishOnDismiss;
   }

   @Override
   public final void onClick(DialogInterface dialogInterface, int whichButton) {
      AppResetDialogs resetDialogs = this.dialogs;
      n_2 hostActivity = this.activity;
      boolean finish = this.finishOnDismiss;
      x.k_2.i(resetDialogs, StringDecoder.decode(12159));
      x.k_2.i(hostActivity, StringDecoder.decode(12160));
      ec.a_2.a(StringDecoder.decode(12161), new Object[0]);
      // cancel runs only after clearAppData returns. If it throws, the dialog stays open.
      resetDialogs.clearAppData(hostActivity, finish);
      dialogInterface.cancel();
   }
}
