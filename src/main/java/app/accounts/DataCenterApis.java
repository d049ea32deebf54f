/*
 * Holds one lazily built AccountApi per data center and routes calls to the right one. Each
 * factory takes its base URL from the qualified name of its center, shares the single OkHttpClient
 * and adds its own default Gson converter, so the two clients differ only in base URL. Kotlin's
 * default lazy mode builds each client once, under synchronization, on the first getter call.
 */
package app.accounts;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import retrofit2.Retrofit;

import de.evtavo.securego.repos.DataCenter;

import okhttp3.OkHttpClient;

import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.jvm.functions.Function0;

import app.datacenter.DataCenterPair;

import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Provides lazily created web service APIs for both data centers.
 */
public final class DataCenterApis {

    public final DataCenterPair settings;
    public final OkHttpClient converter;
    /**
     * These Lazy fields are untyped, so getCenter1Api and getCenter2Api cast their values to
     * AccountApi.
     */
    public final Lazy center1Api;
    public final Lazy center2Api;

    public DataCenterApis(DataCenterPair settings, OkHttpClient converter) {
        this.settings = settings;
        this.converter = converter;
        final class Center1Factory extends Lambda implements Function0 {
            Center1Factory() {
                super(0);
            }

            @Override
            public Object invoke() {
                Retrofit.Builder builder = new Retrofit.Builder();
                // Retrofit resolves relative endpoint paths such as devices/accounts against this
                // URL, and it requires the URL to end with a slash.
                builder.baseUrl(DataCenterApis.this.settings.getQualifiedName(DataCenter.DATA_CENTER_1));
                builder.client(DataCenterApis.this.converter);

                Gson gson = new GsonBuilder().create();
                GsonConverterFactory converterFactory =
                        GsonConverterFactory.create(gson);
                builder.addConverterFactory(converterFactory);
                return builder.build().create(AccountApi.class);
            }
        }
        center1Api = LazyKt.lazy(new Center1Factory());

        final class Center2Factory extends Lambda implements Function0 {
            Center2Factory() {
                super(0);
            }

            @Override
            public Object invoke() {
                Retrofit.Builder builder = new Retrofit.Builder();
                builder.baseUrl(DataCenterApis.this.settings.getQualifiedName(DataCenter.DATA_CENTER_2));
                builder.client(DataCenterApis.this.converter);

                Gson gson = new GsonBuilder().create();
                GsonConverterFactory converterFactory =
                        GsonConverterFactory.create(gson);
                builder.addConverterFactory(converterFactory);
                return builder.build().create(AccountApi.class);
            }
        }
        center2Api = LazyKt.lazy(new Center2Factory());
    }

    public final AccountApi getCenter1Api() {
        Object value = center1Api.getValue();
        return (AccountApi) value;
    }

    public final AccountApi getCenter2Api() {
        Object value = center2Api.getValue();
        return (AccountApi) value;
    }

    /**
     * Only DATA_CENTER_2 selects the second client. DATA_CENTER_1, and also null because the
     * identity test then fails, both get the first client.
     */
    public final AccountApi apiFor(DataCenter center) {
        return center==DataCenter.DATA_CENTER_2 ? getCenter2Api() : getCenter1Api();
    }
}
