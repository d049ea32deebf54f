package n7;

import com.google.mlkit.common.sdkinternal.MLTaskExecutor;

import java.util.concurrent.Callable;

/**
 * ML Kit's MLTaskExecutor under the name app/encoders/AppMetadata uses (the real one can't be subclassed):
 * a is getInstance, b is scheduleCallable, its Task held as c4.i_2.
 */
public final class g_2 {

    public final MLTaskExecutor executor;

    public g_2(MLTaskExecutor executor) {
        this.executor = executor;
    }

    public static g_2 a() {
        return new g_2(MLTaskExecutor.getInstance());
    }

    public <T> c4.i_2<T> b(Callable<T> callable) {
        return new c4.i_2<>(executor.scheduleCallable(callable));
    }
}
