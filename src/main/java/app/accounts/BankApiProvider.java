/*
 * Builds the BankApi client for data center 1 on first use and then reuses it. The Lazy runs
 * BankApiFactory once, which sets the base URL from settings, reuses the shared OkHttpClient and
 * attaches a default Gson converter. Kotlin's default lazy mode synchronizes that first creation
 * across threads.
 */
package app.accounts;

import com.google.gson.Gson;

import retrofit2.Retrofit;

import de.evtavo.securego.repos.DataCenter;

import okhttp3.OkHttpClient;

import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.jvm.functions.Function0;

import app.datacenter.DataCenterPair;

import com.google.gson.GsonBuilder;

import retrofit2.converter.gson.GsonConverterFactory;

public final class BankApiProvider {
    public final DataCenterPair settings;
    public final OkHttpClient converter;
    /**
     * Holds an untyped Lazy, so callers must cast the result of getValue() to BankApi.
     */
    public final Lazy bankApi;

    public BankApiProvider(DataCenterPair settings, OkHttpClient converter) {
        this.settings = settings;
        this.converter = converter;
        final class BankApiFactory extends Lambda implements Function0 {
            BankApiFactory() {
                super(0);
            }

            @Override
            public Object invoke() {
                Retrofit.Builder builder = new Retrofit.Builder();
                builder.baseUrl(settings.getQualifiedName(DataCenter.DATA_CENTER_1));
                builder.client(converter);

                Gson gson = new GsonBuilder().create();
                GsonConverterFactory converterFactory = GsonConverterFactory.create(gson);
                builder.addConverterFactory(converterFactory);
                return builder.build().create(BankApi.class);
            }
        }
        bankApi = LazyKt.lazy(new BankApiFactory());
    }
}
