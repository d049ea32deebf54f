/*
 * Serializes a value to JSON with a fixed adapter and wraps the bytes as an OkHttp request body.
 */
package converter;

import retrofit2.Converter;

import okio.Buffer;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.stream.JsonWriter;

import app.crash.NativeUtil;

public final class GsonRequestBodyConverter<T> implements Converter<T, RequestBody> {

	public static final MediaType MEDIA_TYPE;
	public static final Charset CHARSET;

	static {
        // Both constants come from NativeUtil lookups during class initialization; a failing
        // lookup or an unsupported charset name makes that initialization fail.
        MEDIA_TYPE = MediaType.get(NativeUtil.get(9290));
        CHARSET = Charset.forName(NativeUtil.get(9291));
	};

	public final Gson gson;
	public final TypeAdapter<T> adapter;

	public GsonRequestBodyConverter(Gson gson, TypeAdapter<T> adapter) {
		this.gson = gson;
		this.adapter = adapter;
	}

	@Override
	public RequestBody convert(T value) throws IOException {
        Buffer buffer = new Buffer();
        OutputStreamWriter outputStreamWriter = new OutputStreamWriter(buffer.outputStream(), CHARSET);
        JsonWriter jsonWriter = gson.newJsonWriter(outputStreamWriter);
        adapter.write(jsonWriter, value);
        // Closing flushes the characters held by the OutputStreamWriter into the Buffer; the
        // snapshot has to come after this or trailing output would be missing.
        jsonWriter.close();
        return RequestBody.create(buffer.snapshot(), MEDIA_TYPE);
    }
}
