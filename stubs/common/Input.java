package common;

import com.google.mlkit.common.sdkinternal.MLTaskInput;

/**
 * ML Kit's MLTaskInput under the name app/barcode/mlkit's detector takes; it is the real interface.
 */
public interface Input extends MLTaskInput {
}
