package converter;

import bodyconv.BodyConverter;

import bytebuf.BufferOutputStream;
import bytebuf.DataBuffer;

import http.ContentType;
import http.PackZipStream;
import http.SendTask;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;

import json.JsonMapper;
import json.ValueAdapter;

import jsonstream.JsonOutput;

import app.crash.NativeUtil;

public final class GsonRequestBodyConverter<T> implements BodyConverter<T, PackZipStream> {

	public static final ContentType MEDIA_TYPE;
	public static final Charset CHARSET;

	static {
        // Both values are resolved once, at class load. An unsupported charset name makes class
        // initialization fail.
        MEDIA_TYPE = ContentType.parse(NativeUtil.get(9290));
        CHARSET = Charset.forName(NativeUtil.get(9291));
	};

	public final JsonMapper gson;
	public final ValueAdapter<T> adapter;

	public GsonRequestBodyConverter(JsonMapper gson, ValueAdapter<T> adapter) {
		this.gson = gson;
		this.adapter = adapter;
	}

	@Override
	public PackZipStream convert(T value) throws IOException {
        DataBuffer buffer = new DataBuffer();
        // The encoding is set explicitly rather than taken from the platform default.
        OutputStreamWriter outputStreamWriter = new OutputStreamWriter(new BufferOutputStream(buffer), CHARSET);
        JsonOutput jsonWriter = gson.newWriter(outputStreamWriter);
        adapter.write(jsonWriter, value);
        // The writer is closed before the snapshot, so output still held by the writers reaches
        // the buffer.
        jsonWriter.close();
        return new SendTask(buffer.snapshot(), MEDIA_TYPE);
    }
}
