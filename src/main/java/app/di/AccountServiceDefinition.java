/*
 * Registers the factory that wires the data-center APIs. Both inputs are looked up by class with
 * no qualifier and no parameters. Whatever the scope holds for those two types is exactly what the
 * APIs receive.
 */
package app.di;

import app.accounts.DataCenterApis;
import app.crash.NativeUtil;
import app.datacenter.DataCenterPair;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import okhttp3.OkHttpClient;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

/**
 * Returns DataCenterApis built from the DataCenterPair and the OkHttp client, both looked up from
 * the scope.
 */
public final class AccountServiceDefinition extends Lambda implements Function2 {
  public static final AccountServiceDefinition INSTANCE = new AccountServiceDefinition();

  public AccountServiceDefinition() {
    super(2);
  }

  @Override
  public final Object invoke(Object scopeObject, Object parametersObject) {
    Scope scope = (Scope)scopeObject;
    DefinitionParameters parameters = (DefinitionParameters)parametersObject;
    // Both null checks run before any lookup, so a null scope fails here rather than inside
    // scope.get.
    Intrinsics.checkNotNullParameter(scope, NativeUtil.decode(8503));
    Intrinsics.checkNotNullParameter(parameters, NativeUtil.decode(8504));
    // Arguments evaluate left to right, so DataCenterPair is resolved before OkHttpClient; an
    // exception from either lookup leaves DataCenterApis unbuilt.
    return
        new DataCenterApis((DataCenterPair) scope.get(Reflection.getOrCreateKotlinClass(DataCenterPair.class), null, null),
                           (OkHttpClient) scope.get(Reflection.getOrCreateKotlinClass(OkHttpClient.class), null, null));
  }
}
