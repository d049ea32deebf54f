package n7;

import com.google.firebase.inject.Provider;

import java.util.concurrent.Executor;

/**
 * ML Kit's ExecutorSelector under the minified name app/components/ProcessorFactory makes (over the thread
 * pool's provider); it is common.Settings, the name app/barcode/mlkit reads it by, and so the real one.
 */
public class d_2 extends common.Settings {
    public d_2(Provider<? extends Executor> threadPool) {
        super(threadPool);
    }
}
