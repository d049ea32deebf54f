package common;

import android.content.Context;

import com.google.mlkit.common.sdkinternal.OptionalModuleUtils;

/**
 * ML Kit's OptionalModuleUtils.requestDownload under the name app/barcode/mlkit/RemoteDetector calls when a
 * module is missing: asks Play Services to download the named module.
 */
public final class Logger {
    private Logger() {
    }

    public static void log(Context context, String module) {
        OptionalModuleUtils.requestDownload(context, module);
    }
}
