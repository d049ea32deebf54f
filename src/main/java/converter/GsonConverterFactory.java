/*
 * Supplies Retrofit with JSON converters backed by one Gson instance: responses go through
 * Retrofit's own Gson converter factory and requests through GsonRequestBodyConverter.
 */
package converter;

import com.google.gson.reflect.TypeToken;

import retrofit2.Converter;
import retrofit2.Retrofit;

import okhttp3.ResponseBody;
import okhttp3.RequestBody;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

/**
 * Converts bodies with the Gson adapter for the declared type. The annotations and the
 * client are not used.
 */
public final class GsonConverterFactory extends Converter.Factory {

	public final Gson gson;

	public GsonConverterFactory(Gson gson) {
		this.gson = gson;
	}

	@Override
	public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        TypeAdapter<?> fromJson =
			gson.getAdapter(TypeToken.get(type));
        // A new Retrofit Gson factory wraps the same Gson on each call, so response parsing
        // follows the adapters registered in that Gson.
        return retrofit2.converter.gson.GsonConverterFactory.create(gson).responseBodyConverter(type, annotations, retrofit);
    }

	@Override
	public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] annotations, Annotation[] annotations2, Retrofit retrofit) {
        // The adapter for the declared type is resolved once here and reused by the converter for
        // every value.
        return new GsonRequestBodyConverter(gson, gson.getAdapter(TypeToken.get(type)));
    }
}
