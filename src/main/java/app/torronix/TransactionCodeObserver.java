/*
 * One LiveData observer class drives the views of TorroNixFragment, and kind decides which value
 * type onChanged expects. Kind 0 enables or disables the continue button from navigation events,
 * and kind 1 mirrors a Boolean into the biometric switch. Kind 2 shows or hides that switch for a
 * biometric availability. Kind 3 reacts to SetupState with button state, field errors, toasts or
 * navigation to the error screen, and any other kind updates the password requirement chips. The
 * fragment's codeEntered and confirmationEntered flags carry over between SetupState events and
 * decide when continue may be enabled.
 */
package app.torronix;

import android.animation.LayoutTransition;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;
import androidx.lifecycle.Observer;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import de.evtavo.securego.screens.error.ErrorFragment;
import de.evtavo.securego.screens.torronix.TorroNixFragment;
import de.evtavo.securego.wl.R;

import java.util.Objects;

import app.platform.helpers.PasswordRequirements;
import app.crash.NativeUtil;
import app.platform.helpers.BiometricHelper;
import app.review.ReviewUtils;
import ui.listeners.InputLayoutErrorUtilsKt;
import ui.switches.PermissionSwitchListener;
import timber.log.Timber;
import kotlin.jvm.internal.Intrinsics;

public final class TransactionCodeObserver implements Observer {
    /**
     * Chooses the branch in onChanged and therefore the cast applied to the incoming value; a kind
     * paired with the wrong value type fails with ClassCastException.
     */
    public final int kind;
    public final TorroNixFragment obj;

    public TransactionCodeObserver(TorroNixFragment obj, int i) {
        this.kind = i;
        this.obj = obj;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int i = this.kind;
        // Starts true, and each branch clears it where a condition fails, so the button state is
        // applied once from a single value.
        boolean enabled = true;
        String paramName = NativeUtil.decode(5569);
        switch (i) {
            case 0: {
                TorroNixFragment this$0 = this.obj;
                TorroNixViewModel.NavigationEvent event = (TorroNixViewModel.NavigationEvent) obj;
                Intrinsics.checkNotNullParameter(this$0, paramName);
                // NavigateBack re-enables the continue button and NavigateNext disables it, which
                // blocks a second click while registration runs; any other event leaves the button
                // as it is.
                if (Intrinsics.areEqual(event, TorroNixViewModel.NavigationEvent.NavigateBack.INSTANCE)) {
                    ((MaterialButton) this$0.findViewCached(R.id.btn_transaction_code_continue)).setEnabled(enabled);
                    return;
                } else if (Intrinsics.areEqual(event, TorroNixViewModel.NavigationEvent.NavigateNext.INSTANCE)) {
                    enabled = false;
                    ((MaterialButton) this$0.findViewCached(R.id.btn_transaction_code_continue)).setEnabled(enabled);
                    return;
                } else {
                    return;
                }
            }
            case 1: {
                TorroNixFragment this$0 = this.obj;
                Boolean isEnabled = (Boolean) obj;
                Intrinsics.checkNotNullParameter(this$0, paramName);
                ((SwitchCompat) this$0.findViewCached(R.id.biometric_switch)).setOnCheckedChangeListener(null);
                // The change listener was removed just before, so setting the checked state here
                // does not fire it. A fresh PermissionSwitchListener is attached afterwards, so
                // only user changes reach it.
                SwitchCompat switchCompat = (SwitchCompat) this$0.findViewCached(R.id.biometric_switch);
                // A null Boolean throws here instead of being treated as unchecked.
                Intrinsics.checkNotNullExpressionValue(isEnabled, NativeUtil.decode(5587));
                switchCompat.setChecked(isEnabled.booleanValue());
                ((SwitchCompat) this$0.findViewCached(R.id.biometric_switch)).setOnCheckedChangeListener(new PermissionSwitchListener(this$0));
                return;
            }
            case 2: {
                TorroNixFragment this$0 = this.obj;
                BiometricHelper.Availability availability = (BiometricHelper.Availability) obj;
                Intrinsics.checkNotNullParameter(this$0, paramName);
                // A null availability leaves the switch untouched.
                if (availability != null) {
                    // Only the mapped values 1, 2 and 3 act below; any other mapped value returns
                    // without changing the switch.
                    int branch = TorroNixFragment.WhenMappings.$SwitchMap$app$platform$helpers$BiometricHelper$Availability[availability.ordinal()];
                    if (branch != 1) {
                        if (branch != 2) {
                            if (branch == 3) {
                                // The parent must be a non-null ViewGroup, or this throws.
                                // The DISAPPEARING transition is switched off only around
                                // setVisibility(View.INVISIBLE), so the switch turns INVISIBLE
                                // without that animation but keeps its space. The type is restored for later
                                // layout changes.
                                ViewParent parent = ((SwitchCompat) this$0.findViewCached(R.id.biometric_switch)).getParent();
                                Objects.requireNonNull(parent, NativeUtil.decode(5584));
                                LayoutTransition layoutTransition = ((ViewGroup) parent).getLayoutTransition();
                                if (layoutTransition != null) {
                                    layoutTransition.disableTransitionType(LayoutTransition.DISAPPEARING);
                                }
                                ((SwitchCompat) this$0.findViewCached(R.id.biometric_switch)).setVisibility(View.INVISIBLE);
                                if (layoutTransition != null) {
                                    layoutTransition.enableTransitionType(LayoutTransition.DISAPPEARING);
                                }
                                return;
                            }
                            return;
                        } else {
                            ((SwitchCompat) this$0.findViewCached(R.id.biometric_switch)).setVisibility(View.VISIBLE);
                            // Branch 2 shows the switch, logs, and attaches a kind-1
                            // TransactionCodeClickListener, so a tap unchecks it again and shows
                            // the tooltip.
                            Timber.d(NativeUtil.decode(5585), new Object[0]);
                            ((SwitchCompat) this$0.findViewCached(R.id.biometric_switch)).setOnClickListener(new TransactionCodeClickListener(this$0, 1));
                            return;
                        }
                    }
                    ((SwitchCompat) this$0.findViewCached(R.id.biometric_switch)).setVisibility(View.VISIBLE);
                    // Branch 1 shows the switch and clears any click listener that branch 2 set,
                    // leaving the change listener as the only reaction to taps.
                    Timber.d(NativeUtil.decode(5586), new Object[0]);
                    ((SwitchCompat) this$0.findViewCached(R.id.biometric_switch)).setOnClickListener(null);
                    return;
                }
                return;
            }
            case 3: {
                TorroNixFragment this$0 = this.obj;
                TorroNixViewModel.SetupState setupState = (TorroNixViewModel.SetupState) obj;
                Intrinsics.checkNotNullParameter(this$0, paramName);
                // Idle clears codeEntered and always disables the button.
                if (setupState instanceof TorroNixViewModel.SetupState.Idle) {
                    this$0.codeEntered = false;
                    enabled = false;
                } else if (setupState instanceof TorroNixViewModel.SetupState.Loading) {
                    // Loading sets codeEntered; the button is enabled only if confirmationEntered
                    // is already set.
                    this$0.codeEntered = true;
                    if (!this$0.confirmationEntered) {
                        enabled = false;
                    }
                } else {
                    // Completed and Ready both leave this screen for the error fragment. The
                    // Bundle keys are two string resources plus one fixed key for the boolean
                    // flag.
                    boolean isCompleted = setupState instanceof TorroNixViewModel.SetupState.Completed;
                    String flagKey = NativeUtil.decode(3956);
                    String secondKey = this$0.getString(R.string.key_error_message_text);
                    String firstKey = this$0.getString(R.string.key_error);
                    if (isCompleted) {
                        NavController navController = NavHostFragment.findNavController(this$0);
                        ErrorFragment.ErrorType errorType = ErrorFragment.ErrorType.UNAVAILABLE;
                        Bundle bundle = new Bundle();
                        // Completed passes the UNAVAILABLE error type, a fixed message and the
                        // flag set to true.
                        bundle.putString(firstKey, errorType.name());
                        bundle.putString(secondKey, NativeUtil.decode(5574));
                        bundle.putBoolean(flagKey, true);
                        navController.navigate(R.id.action_torroNixFragment_to_errorFragment, bundle);
                        return;
                    }
                    if (setupState instanceof TorroNixViewModel.SetupState.Ready) {
                        NavController navController = NavHostFragment.findNavController(this$0);
                        ErrorFragment.ErrorType errorType = ErrorFragment.ErrorType.UNRECOVERABLE;
                        Bundle bundle = new Bundle();
                        // Ready passes UNRECOVERABLE with no message and the flag set to false,
                        // which is the state the timeout handler sets when it cannot retry.
                        bundle.putString(firstKey, errorType.name());
                        bundle.putString(secondKey, null);
                        bundle.putBoolean(flagKey, false);
                        navController.navigate(R.id.action_torroNixFragment_to_errorFragment, bundle);
                        return;
                    }
                    // Cancelled skips this block and reaches the end, where it sets
                    // confirmationEntered.
                    if (!(setupState instanceof TorroNixViewModel.SetupState.Cancelled)) {
                        if (setupState instanceof TorroNixViewModel.SetupState.CodeRejected) {
                            // Cleared before the check below, so the continue button is always
                            // disabled after a CodeRejected, whatever codeEntered holds.
                            this$0.confirmationEntered = false;
                            MaterialButton materialButton = (MaterialButton) this$0.findViewCached(R.id.btn_transaction_code_continue);
                            Intrinsics.checkNotNullExpressionValue(materialButton, NativeUtil.decode(5576));
                            // Removes the progress indicator shown by the click listener and
                            // restores the continue label.
                            com.github.razir.progressbutton.DrawableButtonExtensionsKt.hideProgress(materialButton, R.string.btn_continue);
                            if (!this$0.codeEntered || !this$0.confirmationEntered) {
                                enabled = false;
                            }
                            this$0.updateContinueButton(enabled);
                            // The enum ordinal of the rejection code picks the field and message.
                            // Ordinals 2 and 5 focus and mark the transaction code field, 3 and 4
                            // mark the confirmation field, and any other ordinal shows no field
                            // error.
                            int ordinal = ((TorroNixViewModel.SetupState.CodeRejected) setupState).code.ordinal();
                            String codeLayoutName = NativeUtil.decode(5577);
                            if (ordinal == 2) {
                                ((TextInputEditText) this$0.findViewCached(R.id.transaction_code_input)).requestFocus();
                                TextInputLayout transactionCodeLayout = (TextInputLayout) this$0.findViewCached(R.id.transaction_code_layout);
                                Intrinsics.checkNotNullExpressionValue(transactionCodeLayout, codeLayoutName);
                                String message = this$0.getString(R.string.validate_pin_input_error);
                                Intrinsics.checkNotNullExpressionValue(message, NativeUtil.decode(5582));
                                InputLayoutErrorUtilsKt.showError(transactionCodeLayout, message);
                                return;
                            }
                            String confirmationLayoutName = NativeUtil.decode(5578);
                            // Ordinal 3 marks the confirmation field with the message for codes
                            // that differ; focus is not moved.
                            if (ordinal == 3) {
                                TextInputLayout confirmationLayout = (TextInputLayout) this$0.findViewCached(R.id.confirmation_layout);
                                Intrinsics.checkNotNullExpressionValue(confirmationLayout, confirmationLayoutName);
                                String message = this$0.getString(R.string.validate_transaction_code_different);
                                Intrinsics.checkNotNullExpressionValue(message, NativeUtil.decode(5581));
                                InputLayoutErrorUtilsKt.showError(confirmationLayout, message);
                                return;
                            }
                            // Ordinal 4 marks the confirmation field with the message for an empty
                            // confirmation.
                            if (ordinal == 4) {
                                TextInputLayout confirmationLayout = (TextInputLayout) this$0.findViewCached(R.id.confirmation_layout);
                                Intrinsics.checkNotNullExpressionValue(confirmationLayout, confirmationLayoutName);
                                String message = this$0.getString(R.string.validate_pin_confirmation_empty);
                                Intrinsics.checkNotNullExpressionValue(message, NativeUtil.decode(5580));
                                InputLayoutErrorUtilsKt.showError(confirmationLayout, message);
                                return;
                            }
                            // Ordinals 0 and 1, and any above 5, stop here with the button
                            // disabled but no field error shown.
                            if (ordinal != 5) {
                                return;
                            }
                            ((TextInputEditText) this$0.findViewCached(R.id.transaction_code_input)).requestFocus();
                            TextInputLayout transactionCodeLayout = (TextInputLayout) this$0.findViewCached(R.id.transaction_code_layout);
                            Intrinsics.checkNotNullExpressionValue(transactionCodeLayout, codeLayoutName);
                            String message = this$0.getString(R.string.validate_transaction_code_empty);
                            Intrinsics.checkNotNullExpressionValue(message, NativeUtil.decode(5579));
                            InputLayoutErrorUtilsKt.showError(transactionCodeLayout, message);
                            return;
                        }
                        if (setupState instanceof TorroNixViewModel.SetupState.ReturnToStart) {
                            // ReturnToStart only shows a long toast; requireContext throws if the
                            // fragment is no longer attached.
                            Toast.makeText(this$0.requireContext(), NativeUtil.decode(5583), 1).show();
                            return;
                        } else {
                            if (setupState instanceof TorroNixViewModel.SetupState.Error) {
                                // The Error state is cast and null-checked, and then a long toast
                                // is shown; nothing is read from the state.
                                Objects.requireNonNull((TorroNixViewModel.SetupState.Error) setupState);
                                Toast.makeText(this$0.requireContext(), null, 1).show();
                                return;
                            }
                            // Any other SetupState subtype is ignored and leaves the button as it
                            // was.
                            return;
                        }
                    }
                    // Reached only for Cancelled, which counts the confirmation as entered; the
                    // button is enabled only if codeEntered is also set.
                    this$0.confirmationEntered = true;
                    if (!this$0.codeEntered) {
                        enabled = false;
                    }
                }
                // Only Idle, Loading and Cancelled arrive here, because every other state returned
                // earlier.
                this$0.updateContinueButton(enabled);
                return;
            }
            default: {
                TorroNixFragment this$0 = this.obj;
                PasswordRequirements requirements = (PasswordRequirements) obj;
                Intrinsics.checkNotNullParameter(this$0, paramName);
                // The four requirement flags are joined into one debug line, in the order length,
                // lower case, upper case, digit, before any chip changes.
                StringBuilder sb = new StringBuilder();
                sb.append(NativeUtil.decode(5588));
                sb.append(requirements.hasValidLength);
                String separator = NativeUtil.decode(5589);
                sb.append(separator);
                sb.append(requirements.hasLowercase);
                sb.append(separator);
                sb.append(requirements.hasUppercase);
                sb.append(separator);
                sb.append(requirements.hasDigit);
                Timber.d(sb.toString());
                boolean hasValidLength = requirements.hasValidLength;
                Chip chipLength = (Chip) this$0.findViewCached(R.id.chip_length);
                Intrinsics.checkNotNullExpressionValue(chipLength, NativeUtil.decode(5590));
                // Each chip is bound to its own flag through ReviewUtils.bindChip: length, upper
                // case, lower case and digit, in that order, independently of each other.
                ReviewUtils.bindChip(hasValidLength, chipLength);
                boolean hasUppercase = requirements.hasUppercase;
                Chip chipUpperCase = (Chip) this$0.findViewCached(R.id.chip_upper_case);
                Intrinsics.checkNotNullExpressionValue(chipUpperCase, NativeUtil.decode(5591));
                ReviewUtils.bindChip(hasUppercase, chipUpperCase);
                boolean hasLowercase = requirements.hasLowercase;
                Chip chipLowerCase = (Chip) this$0.findViewCached(R.id.chip_lower_case);
                Intrinsics.checkNotNullExpressionValue(chipLowerCase, NativeUtil.decode(5592));
                ReviewUtils.bindChip(hasLowercase, chipLowerCase);
                boolean hasDigit = requirements.hasDigit;
                Chip chipDigit = (Chip) this$0.findViewCached(R.id.chip_digit);
                Intrinsics.checkNotNullExpressionValue(chipDigit, NativeUtil.decode(5593));
                ReviewUtils.bindChip(hasDigit, chipDigit);
                return;
            }
        }
    }
}
