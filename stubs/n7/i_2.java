package n7;

import com.google.mlkit.common.sdkinternal.MlKitContext;

/**
 * ML Kit's MlKitContext under the minified name app/components asks the container for; it is common.ContextSource,
 * app/barcode/mlkit's name for it, which holds the real one.
 */
public class i_2 extends common.ContextSource {
    public i_2(MlKitContext mlKitContext) {
        super(mlKitContext);
    }
}
