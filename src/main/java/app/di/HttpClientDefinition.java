package app.di;

import app.crash.NativeUtil;
import app.network.RequestInterceptor;
import app.platform.helpers.NetworkCheckInterceptor;
import java.net.CookieManager;
import java.util.concurrent.TimeUnit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Builds the sa.b0_2 client. Three interceptors, two durations and a cookie jar are all set on one
 * builder.
 */
public final class HttpClientDefinition extends Lambda implements Function2 {
  public static final HttpClientDefinition INSTANCE = new HttpClientDefinition();

  public HttpClientDefinition() {
    super(2);
  }

  @Override
  public final Object invoke(Object scopeObject, Object parametersObject) {
    zb.a_2 scope = (zb.a_2)scopeObject;
    xb.a_2 parameters = (xb.a_2)parametersObject;
    Intrinsics.checkNotNullParameter(scope, NativeUtil.decode(8487));
    Intrinsics.checkNotNullParameter(parameters, NativeUtil.decode(8488));
    // Client builder with logging, connectivity and request interceptors, two durations and a cookie store
    sa.b0_2.a_2 builder = new sa.b0_2.a_2();
    eb.a_2 loggingInterceptor = new eb.a_2(null, 1);
    // The level is set to NONE on the interceptor before the builder receives it.
    eb.a_2.a_3 level = eb.a_2.a_3.NONE;
    Intrinsics.checkNotNullParameter(level, NativeUtil.decode(8489));
    loggingInterceptor.b = level;
    builder.a(loggingInterceptor);
    // The connectivity interceptor gets the value of qa.k_2.b(scope) when the client is built.
    builder.a(new NetworkCheckInterceptor(qa.k_2.b(scope)));
    builder.a(new RequestInterceptor());
    builder.h = false;
    TimeUnit unit = TimeUnit.SECONDS;
    String unitLabel = NativeUtil.decode(8490);
    // Both durations share one unit and one label: 10 seconds goes to r and 60 seconds to s.
    Intrinsics.checkNotNullParameter(unit, unitLabel);
    String durationLabel = NativeUtil.decode(8491);
    builder.r = ta.c_2.b(durationLabel, 10L, unit);
    Intrinsics.checkNotNullParameter(unit, unitLabel);
    builder.s = ta.c_2.b(durationLabel, 60L, unit);
    // A new CookieManager is created on each call, so clients from different calls never share
    // cookies.
    sa.y_2 cookieJar = new sa.y_2(new CookieManager());
    Intrinsics.checkNotNullParameter(cookieJar, NativeUtil.decode(8492));
    builder.j = cookieJar;
    return new sa.b0_2(builder);
  }
}
