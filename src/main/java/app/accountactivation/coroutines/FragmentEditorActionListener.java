package app.accountactivation.coroutines;

import android.view.KeyEvent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.diag.ByteFormatter;

/**
 * The keyboard's done action (6, EditorInfo.IME_ACTION_DONE) on the code inputs of the screens:
 * the keyboard closes and the input loses focus, so the screen's focus handler checks the code.
 */
public final class FragmentEditorActionListener implements TextView.OnEditorActionListener {
    public final Fragment fragment;

    public FragmentEditorActionListener(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        if (actionId != 6) {
            return false;
        }
        ByteFormatter.hideKeyboard(this.fragment);
        view.clearFocus();
        return true;
    }
}
