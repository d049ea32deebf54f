package extensions;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;

/**
 * Fragment helpers of the transaction-code and TAN screens.
 */
public final class Extensions {
    private Extensions() {
    }

    public static String stringOf(Fragment fragment, int resId) {
        return CommonExtKt.getStringResource(fragment, resId);
    }

    /** Hides the soft keyboard of the fragment's view and drops the focus. */
    public static void resetInput(Fragment fragment) {
        View view = fragment.getView();
        if (view == null) {
            return;
        }
        InputMethodManager inputMethodManager = (InputMethodManager) fragment.requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        view.clearFocus();
    }
}
