/*
 * Single focus listener class whose behaviour is chosen by the constructor. Each constructor
 * stores its argument in target and a matching number in kind; onFocusChange switches on kind and
 * casts target back to that type. Kind 0 clears a TextInputLayout's error state on any focus
 * change. Kinds 1 and 2 hide the keyboard and validate the entered code when the field loses
 * focus. Kinds 3 to 6 refresh four requirement chips through the screen's view model on focus
 * loss. Both fields are final, so a handler's behaviour never changes after construction.
 */
package ui.listeners;

import app.diag.ByteFormatter;

import android.view.View;
import android.widget.EditText;

import app.crash.NativeUtil;

import app.transactioncode.SettingsTransactionCodeViewModel;

import app.torronix.TorroNixViewModel;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.chip.Chip;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.core.content.ContextCompat;

import de.evtavo.securego.screens.accountactivation.AccountActivationFragment;
import de.evtavo.securego.screens.accountstransfer.AccountsTransferFragment;
import de.evtavo.securego.screens.settings.appcode.SettingsAppCodeActivateFragment;
import de.evtavo.securego.screens.settings.appcode.SettingsAppCodeFragment;
import de.evtavo.securego.screens.settings.appcode.SettingsAppCodeViewModel;
import de.evtavo.securego.screens.settings.transactioncode.SettingsTransactionCodeFragment;
import de.evtavo.securego.screens.torronix.TorroNixFragment;
import de.evtavo.securego.wl.R;

/**
 * Handler for on focus changed.
 * The kind chosen by the constructor selects what happens on a focus change.
 */
public final class FocusChangeHandler implements View.OnFocusChangeListener {

    /**
     * Always 0 to 6, because only the constructors set it; it decides which cast onFocusChange
     * applies to target.
     */
    public final int kind;
    /**
     * Stored as Object; its real class is known only through kind.
     */
    public final Object target;

    /**
     * Kind 0 is the one attachClearErrorListeners installs, to reset the layout's error look
     * whenever focus moves.
     */
    public FocusChangeHandler(TextInputLayout layout) {
        kind = 0;
        target = layout;
    }

    /**
     * Kind 1 validates the activation code input when it loses focus.
     */
    public FocusChangeHandler(AccountActivationFragment fragment) {
        kind = 1;
        target = fragment;
    }

    /**
     * Kind 2 validates the transfer code input when it loses focus.
     */
    public FocusChangeHandler(AccountsTransferFragment fragment) {
        kind = 2;
        target = fragment;
    }

    /**
     * Kinds 3 and 4 share one body; both refresh chips through
     * SettingsAppCodeViewModel.codeValidator.
     */
    public FocusChangeHandler(SettingsAppCodeActivateFragment fragment) {
        kind = 3;
        target = fragment;
    }

    public FocusChangeHandler(SettingsAppCodeFragment fragment) {
        kind = 4;
        target = fragment;
    }

    /**
     * Kind 5 reads views with findViewCached and binds through the view model's dispatchers field.
     */
    public FocusChangeHandler(SettingsTransactionCodeFragment fragment) {
        kind = 5;
        target = fragment;
    }

    /**
     * Kind 6 binds through TorroNixViewModel.passwordRequirementsProvider.
     */
    public FocusChangeHandler(TorroNixFragment fragment) {
        kind = 6;
        target = fragment;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // Kind 6 is handled by the default branch. Any other value would also land there and be
        // cast to TorroNixFragment.
        switch (kind) {
            // Runs on both gaining and losing focus, because hasFocus is not read in this branch.
            case 0: {
                TextInputLayout layout = (TextInputLayout) target;
                // A null layout fails here with Kotlin's null-parameter exception before any view
                // is touched.
                Intrinsics.checkNotNullParameter(layout, NativeUtil.getString(15585));
                EditText inputEditText = layout.getEditText();
                // getEditText() returns null when the layout has no child field; the layout's own
                // error is still cleared below.
                if (inputEditText != null) {
                    android.widget.EditText editText = inputEditText;
                    // Clears an error placed directly on the child field, so neither the field nor
                    // the layout keeps a message.
                    editText.setError((CharSequence) null);
                }
                layout.setError((CharSequence) null);
                // Restores the normal input background, undoing the error colour that showError
                // sets.
                layout.setBoxBackgroundColor(ContextCompat.getColor(layout.getContext(), R.color.colorBackgroundInput));
                return;
            }

            // Each case from here on casts target to the fragment type its constructor took, then
            // null-checks both the fragment and view.
            case 1: {
                AccountActivationFragment frag = (AccountActivationFragment) target;
                Intrinsics.checkNotNullParameter(frag, NativeUtil.getString(15584));
                // A null view passed by the caller throws here, before hasFocus is read.
                Intrinsics.checkNotNullParameter(view, NativeUtil.getString(15583));
                // Only a loss of focus triggers validation; gaining focus does nothing.
                if (!hasFocus) {
                    // The keyboard is hidden before the code is validated.
                    ByteFormatter.hideKeyboard(frag);
                    // String.valueOf turns a null getText() into the four-letter text null instead
                    // of throwing. If the id lookup finds no view, calling getText() on the null
                    // result throws.
                    frag.getViewModel().validateCode(String.valueOf(
                            ((TextInputEditText) frag.findCachedViewById(R.id.activation_code_input)).getText()));
                }
                return;
            }

            // Same steps as kind 1, but the code comes from transfer_code_input through
            // findCachedView.
            case 2: {
                AccountsTransferFragment frag = (AccountsTransferFragment) target;
                Intrinsics.checkNotNullParameter(frag, NativeUtil.getString(15584));
                Intrinsics.checkNotNullParameter(view, NativeUtil.getString(15583));
                if (!hasFocus) {
                    ByteFormatter.hideKeyboard(frag);
                    // Same null-text rule as kind 1: an empty Editable gives an empty string, and
                    // a null one gives the text null.
                    frag.getViewModel().validateCode(String.valueOf(
                            ((TextInputEditText) frag.findCachedView(R.id.transfer_code_input)).getText()));
                }
                return;
            }

            // Chip refresh happens only on focus loss; focus gain returns at once.
            case 3: {
                SettingsAppCodeActivateFragment frag = (SettingsAppCodeActivateFragment) target;
                Intrinsics.checkNotNullParameter(frag, NativeUtil.getString(15584));
                Intrinsics.checkNotNullParameter(view, NativeUtil.getString(15583));
                if (!hasFocus) {
                    // The view model is fetched first, then each chip is looked up by id and
                    // null-checked in order.
                    SettingsAppCodeViewModel viewModel = frag.getViewModel();
                    Chip lengthChip = (Chip) frag.findCachedViewById(R.id.chip_length);
                    // Each chip lookup must find a view. A null result makes
                    // checkNotNullExpressionValue throw before bindChips runs.
                    Intrinsics.checkNotNullExpressionValue(lengthChip, NativeUtil.getString(15582));
                    Chip upperCaseChip = (Chip) frag.findCachedViewById(R.id.chip_upper_case);
                    Intrinsics.checkNotNullExpressionValue(upperCaseChip, NativeUtil.getString(15581));
                    Chip lowerCaseChip = (Chip) frag.findCachedViewById(R.id.chip_lower_case);
                    Intrinsics.checkNotNullExpressionValue(lowerCaseChip, NativeUtil.getString(15580));
                    Chip digitChip = (Chip) frag.findCachedViewById(R.id.chip_digit);
                    Intrinsics.checkNotNullExpressionValue(digitChip, NativeUtil.getString(15579));
                    // bindChips gets the chips in a fixed order: length, upper case, lower case,
                    // digit. Changing the argument order would wire the wrong chip to each rule.
                    viewModel.codeValidator.bindChips(lengthChip, upperCaseChip, lowerCaseChip, digitChip);
                }
                return;
            }

            // Line for line the same as kind 3, including the use of codeValidator; only the
            // fragment type differs.
            case 4: {
                SettingsAppCodeFragment frag = (SettingsAppCodeFragment) target;
                Intrinsics.checkNotNullParameter(frag, NativeUtil.getString(15584));
                Intrinsics.checkNotNullParameter(view, NativeUtil.getString(15583));
                if (!hasFocus) {
                    SettingsAppCodeViewModel viewModel = frag.getViewModel();
                    Chip lengthChip = (Chip) frag.findCachedViewById(R.id.chip_length);
                    Intrinsics.checkNotNullExpressionValue(lengthChip, NativeUtil.getString(15582));
                    Chip upperCaseChip = (Chip) frag.findCachedViewById(R.id.chip_upper_case);
                    Intrinsics.checkNotNullExpressionValue(upperCaseChip, NativeUtil.getString(15581));
                    Chip lowerCaseChip = (Chip) frag.findCachedViewById(R.id.chip_lower_case);
                    Intrinsics.checkNotNullExpressionValue(lowerCaseChip, NativeUtil.getString(15580));
                    Chip digitChip = (Chip) frag.findCachedViewById(R.id.chip_digit);
                    Intrinsics.checkNotNullExpressionValue(digitChip, NativeUtil.getString(15579));
                    viewModel.codeValidator.bindChips(lengthChip, upperCaseChip, lowerCaseChip, digitChip);
                }
                return;
            }

            // Like kinds 3 and 4, but with a different view lookup method and a different view
            // model object.
            case 5: {
                SettingsTransactionCodeFragment frag = (SettingsTransactionCodeFragment) target;
                Intrinsics.checkNotNullParameter(frag, NativeUtil.getString(15584));
                Intrinsics.checkNotNullParameter(view, NativeUtil.getString(15583));
                if (!hasFocus) {
                    SettingsTransactionCodeViewModel viewModel = frag.getViewModel();
                    // findViewCached is this fragment's lookup; the other fragments use
                    // findCachedViewById.
                    Chip lengthChip = (Chip) frag.findViewCached(R.id.chip_length);
                    Intrinsics.checkNotNullExpressionValue(lengthChip, NativeUtil.getString(15582));
                    Chip upperCaseChip = (Chip) frag.findViewCached(R.id.chip_upper_case);
                    Intrinsics.checkNotNullExpressionValue(upperCaseChip, NativeUtil.getString(15581));
                    Chip lowerCaseChip = (Chip) frag.findViewCached(R.id.chip_lower_case);
                    Intrinsics.checkNotNullExpressionValue(lowerCaseChip, NativeUtil.getString(15580));
                    Chip digitChip = (Chip) frag.findViewCached(R.id.chip_digit);
                    Intrinsics.checkNotNullExpressionValue(digitChip, NativeUtil.getString(15579));
                    // Same argument order as in kinds 3 and 4, through the dispatchers object.
                    viewModel.dispatchers.bindChips(lengthChip, upperCaseChip, lowerCaseChip, digitChip);
                }
                return;
            }

            // Reached by kind 6.
            default: {
                TorroNixFragment frag = (TorroNixFragment) target;
                Intrinsics.checkNotNullParameter(frag, NativeUtil.getString(15584));
                Intrinsics.checkNotNullParameter(view, NativeUtil.getString(15583));
                // Same chip refresh, through TorroNixViewModel's validator.
                if (!hasFocus) {
                    // passwordRequirementsProvider fills the role that codeValidator has for the
                    // app-code screens.
                    TorroNixViewModel viewModel = frag.getViewModel();
                    Chip lengthChip = (Chip) frag.findCachedViewById(R.id.chip_length);
                    Intrinsics.checkNotNullExpressionValue(lengthChip, NativeUtil.getString(15582));
                    Chip upperCaseChip = (Chip) frag.findCachedViewById(R.id.chip_upper_case);
                    Intrinsics.checkNotNullExpressionValue(upperCaseChip, NativeUtil.getString(15581));
                    Chip lowerCaseChip = (Chip) frag.findCachedViewById(R.id.chip_lower_case);
                    Intrinsics.checkNotNullExpressionValue(lowerCaseChip, NativeUtil.getString(15580));
                    Chip digitChip = (Chip) frag.findCachedViewById(R.id.chip_digit);
                    Intrinsics.checkNotNullExpressionValue(digitChip, NativeUtil.getString(15579));
                    // Same length, upper case, lower case, digit order as the other chip branches.
                    viewModel.passwordRequirementsProvider.bindChips(lengthChip, upperCaseChip, lowerCaseChip, digitChip);
                }
                return;
            }
        }
    }
}
