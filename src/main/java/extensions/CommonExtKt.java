package extensions;

import androidx.fragment.app.Fragment;

/**
 * Fragment.getString as an extension: the screens read their argument keys (R.string.key_*) with it.
 */
public final class CommonExtKt {
    private CommonExtKt() {
    }

    public static String getStringResource(Fragment fragment, int resId) {
        return fragment.getString(resId);
    }
}
