/*
 * Custom dialog for fingerprint prompts that shows a title, subtitle, status line, icon and cancel
 * button from the fingerprint layout. onCreate inflates the layout and wires the cancel button,
 * and updateViews copies the title, subtitle and cancelLabel fields into it. showError and
 * showSuccess swap the icon and status text, then post a DialogRunnable to run after 500 ms. The
 * error runnable restores the normal prompt, the success runnable dismisses the dialog, and
 * dismiss notifies the DismissListener.
 */
package app.platform.helpers;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.crash.StringDecoder;
import app.screens.FragmentClickListener;
import de.evtavo.securego.wl.R;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class FingerprintDialog extends Dialog {

    /**
     * Called from dismiss every time, including the delayed dismiss that follows success.
     */
    public final DismissListener dismissListener;

    public final CancellationSignal cancelSignal;

    public final Runnable resetViewRunnable;

    public final Runnable dismissRunnable;

    public static final int STATE_NONE = 0;

    /**
     * These are read only when updateViews runs, so they must be set before that call; later
     * changes show nothing until the next refresh.
     */
    public String title;
    public String subtitle;
    public String cancelLabel;

    public interface DismissListener {
        void onDismiss();
    }

    public FingerprintDialog(Context context, CancellationSignal cancelCallback, DismissListener dismissListener) {
        super(context);
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(16191));
        this.cancelSignal = cancelCallback;
        this.dismissListener = dismissListener;

        // Mode 0 refreshes the views and mode 1 dismisses the dialog, as DialogRunnable switches
        // on it.
        resetViewRunnable = new DialogRunnable(this, 0);
        dismissRunnable = new DialogRunnable(this, 1);
        // Window features must be requested before content is set, so this runs in the
        // constructor, ahead of the setContentView in onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    /**
     * Works only after onCreate has set the content view, since findViewById returns null before
     * then. Restores the neutral state: the prompt text and a fingerprint icon tinted with the
     * accent color, a tint that showError and showSuccess clear.
     */
    public final void updateViews() {
        ((TextView) findViewById(R.id.fingerprint_status))
                .setText(getContext().getResources().getText(R.string.fingerprint_prompt));

        ((ImageView) findViewById(R.id.fingerprint_icon))
                .setImageResource(R.drawable.ic_fingerprint);
        ((ImageView) findViewById(R.id.fingerprint_icon))
                .setColorFilter(
                        ContextCompat.getColor(getContext(), R.color.colorAccent));

        TextView textView = (TextView) findViewById(R.id.fingerprint_title);
        String str = title;

        textView.setText( str);

        TextView textView2 = (TextView) findViewById(R.id.fingerprint_sub_heading);
        String str2 = subtitle;

        textView2.setText( str2);

        TextView textView3 = (TextView) findViewById(R.id.fingerprint_cancel_button);
        String str3 = cancelLabel;

        textView3.setText( str3);
    }

    /**
     * Removing the pending reset first means a second error within 500 ms restarts the delay
     * instead of queuing two resets.
     */
    public final void showError() {
        ((ImageView) findViewById(R.id.fingerprint_icon))
                .setImageResource(R.drawable.ic_fingerprint_error);
        ((ImageView) findViewById(R.id.fingerprint_icon))
                .clearColorFilter();
        ((TextView) findViewById(R.id.fingerprint_status))
                .setText(R.string.fingerprint_recoverable_error);
        ((TextView) findViewById(R.id.fingerprint_status))
                .removeCallbacks(resetViewRunnable);
        ((TextView) findViewById(R.id.fingerprint_status))
                .postDelayed(resetViewRunnable, 500L);
    }

    /**
     * The success state stays visible for 500 ms before dismissRunnable closes the dialog.
     */
    public final void showSuccess() {
        ((ImageView) findViewById(R.id.fingerprint_icon))
                .setImageResource(R.drawable.ic_fingerprint_success);
        ((ImageView) findViewById(R.id.fingerprint_icon))
                .clearColorFilter();
        ((TextView) findViewById(R.id.fingerprint_status))
                .setText(R.string.fingerprint_success);
        ((TextView) findViewById(R.id.fingerprint_status))
                .removeCallbacks(dismissRunnable);
        ((TextView) findViewById(R.id.fingerprint_status))
                .postDelayed(dismissRunnable, 500L);
    }

    @Override
    public void dismiss() {
        // The listener runs once the window is dismissed; any pending dismissRunnable is then
        // dropped so that a success timer cannot dismiss a second time.
        super.dismiss();
        dismissListener.onDismiss();
        ((TextView) findViewById(R.id.fingerprint_status))
                .removeCallbacks(dismissRunnable);
    }

    @Override // android.app.Dialog
    @SuppressLint({"InflateParams"})
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Inflated with no parent, which is the lint case the InflateParams suppression covers.
        View inflate = getLayoutInflater().inflate(R.layout.fingerprint, null, false);
        Intrinsics.checkNotNullExpressionValue(inflate, StringDecoder.decode(16192));
        View cancelButton = inflate.findViewById(R.id.fingerprint_cancel_button);
        Objects.requireNonNull(cancelButton, StringDecoder.decode(16193));
        ((TextView) cancelButton).setOnClickListener(new FragmentClickListener(this));
        // Back presses and outside taps cannot close the dialog, so the cancel button is the only
        // exit the user has.
        setCancelable(false);
        setContentView(inflate);
    }
}
