package app.network;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Last interceptor of the app's OkHttpClient, after logging and the connectivity check. Nothing in
 * the code says what it adds to a request, so requests pass through unchanged.
 */
public final class RequestInterceptor implements Interceptor {
    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
