/*
 * Posts a UTF-8 JSON body to baseUrl and returns the answer text. A missing address, a non-2xx
 * status, a timeout and any other I/O failure each map to their own ErrorCode. Any connection that
 * was opened is disconnected in the finally block.
 */
package app.crypto;

import com.ixlevan.encap.android.client.api.exception.ErrorCode;
import com.ixlevan.encap.android.client.api.exception.ErrorCodeException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the security SDK's transport to its server, written from its callers (SessionFactory, the
 * operations): one per controller name; it posts a request body to the server address it is configured with and
 * returns the answer's text.
 */
public class Transport {
    public final String name;
    /** The server address; null until the controller is configured. */
    public volatile String baseUrl;
    public volatile int timeout = 60000;

    public Transport() {
        this(null);
    }

    public Transport(String name) {
        this.name = name;
    }

    public StringBuilder post(String body) throws ErrorCodeException {
        String address = baseUrl;
        if (address == null) {
            throw new ErrorCodeException("no server address configured", ErrorCode.clientErrorConfiguration);
        }
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(address).openConnection();
            connection.setConnectTimeout(timeout);
            connection.setReadTimeout(timeout);
            connection.setDoOutput(true);
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(bytes);
            }
            int status = connection.getResponseCode();
            if (status / 100 != 2) {
                throw new ErrorCodeException("server answered " + status, ErrorCode.clientErrorInvalidResponse);
            }
            ByteArrayOutputStream answer = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[2048];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    answer.write(buffer, 0, n);
                }
            }
            return new StringBuilder(new String(answer.toByteArray(), StandardCharsets.UTF_8));
        } catch (SocketTimeoutException e) {
            throw new ErrorCodeException(e.getMessage(), e, ErrorCode.clientErrorConnectionTimeout);
        } catch (IOException e) {
            throw new ErrorCodeException(e.getMessage(), e, ErrorCode.clientErrorConnectionFailure);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
