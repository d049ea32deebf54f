/*
 * Helpers for a TextInputLayout's error look. showError paints the box with the error background
 * and sets the message. attachClearErrorListeners installs a text watcher and a kind-0
 * FocusChangeHandler, and both undo that look. Once the listeners are attached, the next edit or
 * focus change after any showError clears the error. Each call to attachClearErrorListeners adds
 * another text watcher.
 */
package ui.listeners;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import app.crash.NativeUtil;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.textfield.TextInputLayout;

import androidx.core.content.ContextCompat;

import de.evtavo.securego.wl.R;

/**
 * Various helpful and handy functions for error handling in a input layout.
 */
public final class InputLayoutErrorUtilsKt {

    /**
     * The colour is set before the message. A null error clears the message text but keeps the
     * error background.
     */
    public static final void showError(TextInputLayout $this$showError, String error) {
        $this$showError.setBoxBackgroundColor(ContextCompat.getColor($this$showError.getContext(), R.color.colorErrorBackground));
        $this$showError.setError((CharSequence) error);
    }

    public static final void attachClearErrorListeners(final TextInputLayout $this$attachClearErrorListeners) {
        TextWatcher textWatcher;
        EditText inputEditText = $this$attachClearErrorListeners.getEditText();
        // If the layout has no edit text yet, neither listener is installed and the call has no
        // effect.
        if (inputEditText != null) {
            textWatcher = new TextWatcher() {
                @Override
                public void afterTextChanged(Editable s) {
                    // Only the null check uses the Editable. Any edit, including deleting text,
                    // clears the error.
                    Intrinsics.checkNotNullParameter(s, NativeUtil.getString(627));
                    // getEditText() is read again on each change instead of reusing inputEditText,
                    // so the watcher acts on the layout's current child.
                    EditText editText = $this$attachClearErrorListeners.getEditText();
                    if (editText != null) {
                        editText.setError((CharSequence) null);
                    }

                    $this$attachClearErrorListeners.setError((CharSequence) null);
                    // Same reset as kind 0 of FocusChangeHandler, so editing and moving focus
                    // leave the layout in the same state.
                    $this$attachClearErrorListeners.setBoxBackgroundColor(ContextCompat.getColor($this$attachClearErrorListeners.getContext(), R.color.colorBackgroundInput));
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    // Only null checks here; all clearing happens in afterTextChanged.
                    Intrinsics.checkNotNullParameter(s, NativeUtil.getString(628));
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    Intrinsics.checkNotNullParameter(s, NativeUtil.getString(629));
                }
            };
            inputEditText.addTextChangedListener(textWatcher);
        }

        EditText focusEditText = $this$attachClearErrorListeners.getEditText();
        if (focusEditText != null) {
            // setOnFocusChangeListener replaces any focus listener already on the field, whereas
            // addTextChangedListener adds one more watcher on each call.
            focusEditText.setOnFocusChangeListener(new FocusChangeHandler($this$attachClearErrorListeners));
        }
    }
}
