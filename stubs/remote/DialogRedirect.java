package remote;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

/**
 * play-services-base's error-dialog redirect (DialogRedirect, internal.zag there) under the name
 * app/availability/AvailabilityHelper makes with new: a click hands on to the real activity form (zag.zab), which
 * starts the resolution intent for a result with the request code, then dismisses the dialog.
 */
public class DialogRedirect implements DialogInterface.OnClickListener {
    public final com.google.android.gms.common.internal.zag redirect;

    public DialogRedirect(Intent intent, Activity activity, int requestCode) {
        this.redirect = com.google.android.gms.common.internal.zag.zab(activity, intent, requestCode);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.redirect.onClick(dialog, which);
    }
}
