package o7;

import com.google.mlkit.common.sdkinternal.model.ModelFileHelper;

/**
 * ML Kit's ModelFileHelper under the minified name app/components/StorageClientFactory makes; it is the real
 * one, over the ML Kit context.
 */
public class b_2 extends ModelFileHelper {
    public b_2(n7.i_2 context) {
        super(context.mlKitContext);
    }
}
