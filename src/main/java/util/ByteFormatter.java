package util;

import androidx.fragment.app.Fragment;

import extensions.CommonExtKt;

/**
 * The error screen's name for the argument-key helper (extensions.CommonExtKt.getStringResource).
 */
public final class ByteFormatter {
    private ByteFormatter() {
    }

    public static String getString(Fragment fragment, int resId) {
        return CommonExtKt.getStringResource(fragment, resId);
    }
}
