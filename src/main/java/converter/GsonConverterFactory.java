package converter;

import app.typetoken.TypeRef;

import bodyconv.BodyConverter;
import bodyconv.RestClient;

import http.AppConfig;
import http.PackZipStream;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import json.JsonMapper;
import json.ValueAdapter;

/**
 * Converts bodies with the JsonMapper adapter for the declared type. The annotations and the
 * client are not used.
 */
public final class GsonConverterFactory extends BodyConverter.Factory {

	public final JsonMapper gson;

	public GsonConverterFactory(JsonMapper gson) {
		this.gson = gson;
	}

	@Override
	public BodyConverter<AppConfig, ?> responseConverter(Type type, Annotation[] annotations, RestClient retrofit) {
        // The adapter is looked up again on each call. Requests and responses share the same
        // mapper.
        ValueAdapter<Object> fromJson =
			gson.adapterFor(new TypeRef(type));
        return new androidx.appcompat.widget.j_2(gson, fromJson);
    }

	@Override
	public BodyConverter<?, PackZipStream> requestConverter(Type type, Annotation[] annotations, Annotation[] annotations2, RestClient retrofit) {
        return new GsonRequestBodyConverter(gson, gson.adapterFor(new TypeRef(type)));
    }
}
