package n7;

import com.google.mlkit.common.sdkinternal.MlKitThreadPool;

/**
 * ML Kit's MlKitThreadPool under the minified name app/components/DefaultSettingsFactory makes; it is the
 * real one.
 */
public class j_2 extends MlKitThreadPool {
}
