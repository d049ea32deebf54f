/*
 * Handles taps on the TAN screen's two buttons, chosen by the type given at construction. Type 0
 * posts a navigation event on the fragment's view model. Any other type copies the fragment's
 * current tanCode to the clipboard and shows a short toast. That tanCode is the value
 * TanStateObserver stored when the payload loaded.
 */
package app.tanui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import de.evtavo.securego.screens.tan.TanFragment;
import de.evtavo.securego.wl.R;

import app.platform.helpers.Event;

/**
 * Buttons of the TAN screen: 0 continues to the overview, 1 copies the TAN to the clipboard.
 */
public final class TanClickListener implements View.OnClickListener {
    public final TanFragment fragment;
    public final int type;

    public TanClickListener(TanFragment fragment, int type) {
        this.fragment = fragment;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        TanFragment fragment = this.fragment;
        if (this.type == 0) {
            fragment.getViewModel().mutableNavigation.setValue(new Event<>(TanViewModel.Navigation.ToBelviVex.INSTANCE));
            return;
        }
        String tan = fragment.tanCode;
        ClipboardManager clipboardManager = ContextCompat.getSystemService(fragment.requireContext(), ClipboardManager.class);
        if (clipboardManager != null) {
            // The TAN serves as both the clip's label and its text. If no clipboard service is
            // found the copy is skipped, but the toast below still appears.
            clipboardManager.setPrimaryClip(ClipData.newPlainText(tan, tan));
        }
        Toast.makeText(fragment.requireContext(), fragment.getString(R.string.toast_copy_code), Toast.LENGTH_SHORT).show();
    }
}
