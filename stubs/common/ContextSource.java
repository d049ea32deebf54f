package common;

import android.content.Context;

import com.google.mlkit.common.sdkinternal.MlKitContext;

/**
 * ML Kit's MlKitContext under the name app/barcode/mlkit uses (the real one can't be subclassed): it holds
 * the real one and hands getContext on to its application context.
 */
public class ContextSource {
    public final MlKitContext mlKitContext;

    public ContextSource(MlKitContext mlKitContext) {
        this.mlKitContext = mlKitContext;
    }

    public Context getContext() {
        return mlKitContext.getApplicationContext();
    }

    /** The process-wide ML Kit context (MlKitContext.getInstance, which throws until it is initialized). */
    public static ContextSource getInstance() {
        return new ContextSource(MlKitContext.getInstance());
    }
}
