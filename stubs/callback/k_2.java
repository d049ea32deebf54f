package callback;

import java.util.concurrent.Executor;

/**
 * The tasks copy's direct executor (play-services-tasks' TaskExecutors.zza) under the minified name
 * app/barcode/mlkit/BarcodeDetectorImpl uses: the copy's TaskExecutors.BACKGROUND.
 */
public final class k_2 {
    public static final Executor a = TaskExecutors.BACKGROUND;

    private k_2() {
    }
}
