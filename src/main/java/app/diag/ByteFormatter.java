package app.diag;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;

import app.session.CodeInput;
import app.session.CodeInputPrompt;

import java.lang.reflect.Constructor;

/**
 * Static helpers that R8 merged into one class: the screens' hide-keyboard helper and the two
 * checks the transaction-code set-up runs on a biometric input before it asks for it again; and the
 * constructor lookup that app/net/trace/ReflectiveUrlHandler opens connections through.
 */
public final class ByteFormatter {
    private ByteFormatter() {
    }

    /**
     * Hides the soft keyboard shown for the fragment's view; does nothing while there is no view.
     */
    public static void hideKeyboard(Fragment fragment) {
        View view = fragment.getView();
        if (view == null) {
            return;
        }
        InputMethodManager inputMethodManager = (InputMethodManager) fragment.requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Only a BiometricPrompt input can be shown again after the key store asked for the user.
     */
    public static boolean isUsable(CodeInput codeInput) {
        return codeInput instanceof CodeInputPrompt;
    }

    /**
     * The prompt shown again waits for the user's explicit confirmation.
     */
    public static void prepare(CodeInput codeInput) {
        ((CodeInputPrompt) codeInput).requireConfirmation = true;
    }

    /**
     * The named class's declared constructor with these parameter types (not yet made accessible). A
     * class without that constructor counts as not found.
     */
    public static Constructor<?> findConstructor(String className, Class<?>[] parameterTypes)
            throws ClassNotFoundException {
        try {
            return Class.forName(className).getDeclaredConstructor(parameterTypes);
        } catch (NoSuchMethodException e) {
            throw new ClassNotFoundException(className, e);
        }
    }
}
