/*
 * Applies view-model LiveData changes to the credit-card screen. Kind 0 treats each value as a
 * ButtonState and enables or disables the continue button. Any other kind treats it as an
 * AddressState and either shows the received address or navigates to the error screen. The kind
 * must match the stream the observer is attached to, since a value of the other type fails the
 * cast with ClassCastException. Values that match no branch, including null and Retry, leave the
 * screen unchanged.
 */
package creditcard;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.Observer;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.button.MaterialButton;

import de.evtavo.securego.screens.creditcard.CreditCardFragment;
import de.evtavo.securego.screens.error.ErrorFragment;
import de.evtavo.securego.wl.R;

import kotlin.jvm.internal.Intrinsics;

import app.crash.NativeUtil;

public final class CreditCardObserver implements Observer {

    public final int kind;
    public final CreditCardFragment fragment;

    @Override
    public final void onChanged(Object data) {
        // Starts false and is set true only for Enabled, so it serves as the enabled flag in both
        // button branches.
        boolean visible = false;
        String desc = NativeUtil.get(10375);
        switch (this.kind) {
            case 0: {
                CreditCardFragment fragment = this.fragment;
                CreditCardViewModel.ButtonState buttonState = (CreditCardViewModel.ButtonState)data;
                int defaultFlag = CreditCardFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(fragment, desc);
                // areEqual falls back to identity because ButtonState does not override equals, so
                // only the shared INSTANCE objects match.
                if(Intrinsics.areEqual(buttonState, CreditCardViewModel.ButtonState.Enabled.INSTANCE)) {
                    visible = true;
                    MaterialButton button = (MaterialButton)fragment.findViewCached(R.id.btn_creditcard_continue);
                    button.setEnabled(visible);
                    return;
                }

                if(Intrinsics.areEqual(buttonState, CreditCardViewModel.ButtonState.Disabled.INSTANCE)) {
                    MaterialButton button = (MaterialButton)fragment.findViewCached(R.id.btn_creditcard_continue);
                    button.setEnabled(visible);
                }

                return;
            }
            default: {
                CreditCardFragment fragment = this.fragment;
                CreditCardViewModel.AddressState addressState = (CreditCardViewModel.AddressState)data;
                int defaultFlag = CreditCardFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(fragment, desc);
                if(addressState instanceof CreditCardViewModel.AddressState.Address) {
                    CreditCardViewModel.AddressState.Address payload = (CreditCardViewModel.AddressState.Address)addressState;
                    // The address is kept on the fragment as its code before the views are
                    // updated.
                    fragment.code = payload.address;
                    AppCompatTextView addressText = (AppCompatTextView)fragment.findViewCached(R.id.creditCardAddressText);
                    addressText.setText(payload.address);
                    ProgressBar loader = (ProgressBar)fragment.findViewCached(R.id.creditCardAddressProgressBar);
                    // GONE, so the loader is hidden and takes no layout space.
                    loader.setVisibility(View.GONE);
                    MaterialButton copyButton = (MaterialButton)fragment.findViewCached(R.id.btn_copyCreditCardAddress);
                    copyButton.setVisibility(View.VISIBLE);
                } else if(addressState instanceof CreditCardViewModel.AddressState.SessionTimeout) {
                    // Session timeout and unavailable use the same navigation action and error
                    // key, passing the enum by its name() string. They differ only in the type and
                    // in the boolean under the NativeUtil key, which is false here and true for
                    // Unavailable.
                    NavController navController = NavHostFragment.findNavController(fragment);
                    ErrorFragment.ErrorType type = ErrorFragment.ErrorType.SESSION_TIMEOUT;
                    Bundle args = new Bundle();
                    args.putString(fragment.getString(R.string.key_error), type.name());
                    args.putBoolean(NativeUtil.get(3956), false);
                    navController.navigate(R.id.action_creditcardFragment_to_errorFragment, args);
                } else if(addressState instanceof CreditCardViewModel.AddressState.Unavailable) {
                    NavController navController = NavHostFragment.findNavController(fragment);
                    ErrorFragment.ErrorType type = ErrorFragment.ErrorType.UNAVAILABLE;
                    Bundle args = new Bundle();
                    args.putString(fragment.getString(R.string.key_error), type.name());
                    args.putBoolean(NativeUtil.get(3956), true);
                    navController.navigate(R.id.action_creditcardFragment_to_errorFragment, args);
                }
            }
        }
    }

    public CreditCardObserver(CreditCardFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }
}
