/*
 * Routes a click on the credit-card screen to its fragment: action 0 or 1 copies the code to the
 * clipboard, and any other value resets the view model, which disables the continue button and
 * posts a Cleared result.
 */
package creditcard;

import android.view.View;

import de.evtavo.securego.screens.creditcard.CreditCardFragment;

import kotlin.jvm.internal.Intrinsics;

import app.crash.NativeUtil;

public final class CreditCardClickListener implements View.OnClickListener {

    public final int action;
    public final CreditCardFragment fragment;

    @Override
    public final void onClick(View view) {
        String desc = NativeUtil.get(10288);
        // A null fragment makes checkNotNullParameter throw in every branch, so no action runs.
        switch (action) {
            case 0: {
                CreditCardFragment fragment = this.fragment;
                int defaultFlag = CreditCardFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(fragment, desc);
                fragment.copyCodeToClipboard();
                return;
            }

            case 1: {
                CreditCardFragment fragment = this.fragment;
                int defaultFlag = CreditCardFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(fragment, desc);
                fragment.copyCodeToClipboard();
                return;
            }

            // Example: action 2, or any value other than 0 and 1, calls resetState instead of
            // copying.
            default: {
                CreditCardFragment fragment = this.fragment;
                int defaultFlag = CreditCardFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(fragment, desc);
                fragment.getViewModel().resetState();
            }
        }
    }

    public CreditCardClickListener(CreditCardFragment fragment, int kind) {
        this.action = kind;
        this.fragment = fragment;
    }
}
