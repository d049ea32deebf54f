package remote;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;

/**
 * Stand-in for play-services-base's error-dialog redirect (DialogRedirect and its activity form, package-private
 * there): a click starts the resolution intent for a result with the request code, then dismisses the dialog.
 */
public class DialogRedirect implements DialogInterface.OnClickListener {
    public final Intent intent;
    public final Activity activity;
    public final int requestCode;

    public DialogRedirect(Intent intent, Activity activity, int requestCode) {
        this.intent = intent;
        this.activity = activity;
        this.requestCode = requestCode;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        try {
            if (this.intent != null && this.activity != null) {
                this.activity.startActivityForResult(this.intent, this.requestCode);
            }
        } catch (ActivityNotFoundException ignored) {
            // no activity resolves the intent: the dialog just closes
        } finally {
            dialog.dismiss();
        }
    }
}
