package common;

import com.google.firebase.inject.Provider;
import com.google.mlkit.common.sdkinternal.ExecutorSelector;

import java.util.concurrent.Executor;

/**
 * ML Kit's ExecutorSelector under the name app/barcode/mlkit/DetectorHolder gives it (the executor a scanner
 * runs on); it is the real one. n7.d_2, the name the components copy makes it under, extends it.
 */
public class Settings extends ExecutorSelector {
    public Settings(Provider<? extends Executor> threadPool) {
        super(threadPool);
    }
}
