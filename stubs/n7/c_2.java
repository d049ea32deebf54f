package n7;

import android.content.Context;

import com.google.mlkit.common.sdkinternal.CommonUtils;

/**
 * ML Kit's CommonUtils under the name app/encoders/AppMetadata uses: a is getAppVersion.
 */
public final class c_2 {

    public static String a(Context context) {
        return CommonUtils.getAppVersion(context);
    }
}
