package app.di;

import app.crash.NativeUtil;
import app.network.RequestInterceptor;
import app.platform.helpers.NetworkCheckInterceptor;
import java.net.CookieManager;
import java.util.concurrent.TimeUnit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import okhttp3.JavaNetCookieJar;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.android.ext.koin.ModuleExtKt;

/**
 * Builds the OkHttpClient. Three interceptors, two durations and a cookie jar are all set on one
 * builder.
 */
public final class HttpClientDefinition extends Lambda implements Function2 {
  public static final HttpClientDefinition INSTANCE = new HttpClientDefinition();

  public HttpClientDefinition() {
    super(2);
  }

  @Override
  public final Object invoke(Object scopeObject, Object parametersObject) {
    Scope scope = (Scope)scopeObject;
    DefinitionParameters parameters = (DefinitionParameters)parametersObject;
    Intrinsics.checkNotNullParameter(scope, NativeUtil.decode(8487));
    Intrinsics.checkNotNullParameter(parameters, NativeUtil.decode(8488));
    // Client builder with logging, connectivity and request interceptors, two durations and a cookie store
    OkHttpClient.Builder builder = new OkHttpClient.Builder();
    HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
    // The level is set to NONE on the interceptor before the builder receives it.
    HttpLoggingInterceptor.Level level = HttpLoggingInterceptor.Level.NONE;
    Intrinsics.checkNotNullParameter(level, NativeUtil.decode(8489));
    loggingInterceptor.level(level);
    builder.addInterceptor(loggingInterceptor);
    // The connectivity interceptor gets the value of androidContext(scope) when the client is built.
    builder.addInterceptor(new NetworkCheckInterceptor(ModuleExtKt.androidContext(scope)));
    builder.addInterceptor(new RequestInterceptor());
    builder.followRedirects(false);
    TimeUnit unit = TimeUnit.SECONDS;
    String unitLabel = NativeUtil.decode(8490);
    // Both durations share one unit: 10 seconds goes to the connect timeout and 60 seconds to the
    // read timeout.
    Intrinsics.checkNotNullParameter(unit, unitLabel);
    String durationLabel = NativeUtil.decode(8491);
    builder.connectTimeout(10L, unit);
    Intrinsics.checkNotNullParameter(unit, unitLabel);
    builder.readTimeout(60L, unit);
    // A new CookieManager is created on each call, so clients from different calls never share
    // cookies.
    JavaNetCookieJar cookieJar = new JavaNetCookieJar(new CookieManager());
    Intrinsics.checkNotNullParameter(cookieJar, NativeUtil.decode(8492));
    builder.cookieJar(cookieJar);
    return new OkHttpClient(builder);
  }
}
