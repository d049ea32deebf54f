/*
 * OkHttp interceptor that fails a request before it is sent when the active network lacks internet
 * capability, throwing NoNetworkException, an IOException. Otherwise the request proceeds
 * unchanged down the chain. Any throwable from the check or from later interceptors is rethrown as
 * is through sneakyThrow.
 */
package app.platform.helpers;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import app.crash.StringDecoder;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.Interceptor;
import okhttp3.Response;

import java.io.IOException;
import java.util.Objects;

public final class NetworkCheckInterceptor implements Interceptor {
    public final Context context;

    /**
     * Extends IOException so that it travels through OkHttp like any other I/O failure.
     */
    public static final class NoNetworkException extends IOException {

        public NoNetworkException() {
            super();
        }

        @Override
        public String getMessage() {
            return StringDecoder.decode(16114);
        }

    }

    public NetworkCheckInterceptor(Context context) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(16159));
        this.context = context;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) {
        try {
            Object systemService = this.context.getSystemService(StringDecoder.decode(16160));
            Objects.requireNonNull(systemService, StringDecoder.decode(16161));
            ConnectivityManager connectivityManager = (ConnectivityManager) systemService;
            NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
            // 12: the network provides internet access
            if (!(networkCapabilities != null && networkCapabilities.hasCapability(12))) {
                throw new NoNetworkException();
            }
            Interceptor.Chain interceptorChain = chain;
            return interceptorChain.proceed(interceptorChain.request());
        } catch (Throwable throwable) {
            // Because sneakyThrow's return type is RuntimeException, this line can use throw, so
            // the compiler sees the method end here. The original throwable escapes unwrapped, so
            // callers receive NoNetworkException or the chain's own IOException.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions that the interface method does not declare
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
