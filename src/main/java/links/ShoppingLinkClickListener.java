package links;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.URLUtil;

import de.evtavo.securego.screens.settings.creditcard.SettingsCreditCardFragment;

import timber.log.Timber;

/**
 * The secure-shopping button of the credit-card settings screen: opens the link in another app,
 * then resets the screen's state, as creditcard.OpenUrlClickListener does on the set-up screen.
 */
public final class ShoppingLinkClickListener implements View.OnClickListener {
    public final SettingsCreditCardFragment fragment;
    public final String url;

    public ShoppingLinkClickListener(SettingsCreditCardFragment fragment, String url) {
        this.fragment = fragment;
        this.url = url;
    }

    @Override
    public final void onClick(View view) {
        try {
            if (URLUtil.isValidUrl(this.url)) {
                this.fragment.requireContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(this.url)));
            }
        } catch (ActivityNotFoundException e) {
            Timber.w(e);
        }
        this.fragment.getViewModel().resetState();
    }
}
