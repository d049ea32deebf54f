/*
 * Applies TanViewModel's LiveData values to the TAN fragment's views. Kind 0 expects ScreenState
 * values and kind 1 expects Visibility values, so each observer must be attached to the matching
 * LiveData or the cast fails. The Loaded and Empty branches also write fragment.tanCode, which
 * TanClickListener later copies.
 */
package app.tanui;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;
import androidx.lifecycle.Observer;

import com.google.android.material.button.MaterialButton;

import de.evtavo.securego.repos.models.PostContextPayload;
import de.evtavo.securego.screens.tan.TanFragment;
import de.evtavo.securego.wl.R;

/**
 * Renders the TAN screen: kind 0 the screen state, kind 1 the copy button's visibility.
 */
public final class TanStateObserver implements Observer {
    public final TanFragment fragment;
    public final int kind;

    public TanStateObserver(TanFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        TanFragment fragment = this.fragment;
        if (this.kind == 0) {
            TanViewModel.ScreenState state = (TanViewModel.ScreenState) value;
            ProgressBar progress = (ProgressBar) fragment.findViewCached(R.id.progress);
            // Loading only shows the spinner; the TAN and content views keep whatever they held
            // before.
            if (state instanceof TanViewModel.ScreenState.Loading) {
                progress.setVisibility(View.VISIBLE);
            } else if (state instanceof TanViewModel.ScreenState.Loaded) {
                progress.setVisibility(View.GONE);
                PostContextPayload payload = ((TanViewModel.ScreenState.Loaded) state).payload;
                // tanCode is set before the text view, so the copy button copies exactly the TAN
                // that is shown.
                fragment.tanCode = payload.getTan();
                ((TextView) fragment.findViewCached(R.id.tan_text)).setText(fragment.tanCode);
                // The HTML body is optional: null clears the content view, otherwise it is parsed
                // with flag 0 (legacy mode) into styled text.
                String html = payload.getHtml();
                ((TextView) fragment.findViewCached(R.id.tan_content)).setText(html == null ? null : HtmlCompat.fromHtml(html, 0));
            } else if (state instanceof TanViewModel.ScreenState.Empty) {
                // Empty hides the spinner and clears the TAN, but leaves tan_content as it was.
                progress.setVisibility(View.GONE);
                fragment.tanCode = null;
                ((TextView) fragment.findViewCached(R.id.tan_text)).setText(null);
            }
        } else {
            TanViewModel.Visibility visibility = (TanViewModel.Visibility) value;
            // Only Shown carries a flag: true makes the copy button visible, and false removes it
            // from the layout with GONE.
            if (visibility instanceof TanViewModel.Visibility.Shown) {
                boolean shown = ((TanViewModel.Visibility.Shown) visibility).value;
                ((MaterialButton) fragment.findViewCached(R.id.btn_copyTan)).setVisibility(shown ? View.VISIBLE : View.GONE);
            }
        }
    }
}
