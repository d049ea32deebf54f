package app.crypto;

import com.ixlevan.Address;
import com.ixlevan.encap.android.client.api.exception.ErrorCode;
import com.ixlevan.encap.android.client.api.exception.ErrorCodeException;
import com.ixlevan.encap.android.client.api.exception.UnexpectedException;

import org.json.JSONObject;

/**
 * Stand-in for the security SDK's server answer base, written from its subclasses (JsonPayload, ActivationResponse,
 * JsonResponse) and their readers (LoginTask, AuthSession): the answer's status (0 success, 1 error, 4 retry; kind
 * is the same for JsonResponse), its error, the session data, the server's version range and the dispatcher the
 * answer names. The nested classes hold the answer's JSON names and read errors and details.
 */
public class ErrorParser {
    public int status;
    public int kind;
    public ErrorCodeException error;
    public ErrorCodeException errorInfo;
    public String type;
    public String sessionData;
    public String minimumVersion;
    public String maximumVersion;
    public String serviceVersion;
    public String dispatcherUrl;
    public byte[] dispatcherKey;
    public String dispatcherCertificate;
    public byte[] dispatcherTimeout;
    public Address dispatcherRetries;
    /** Attempts left after a failed authentication (status 4; JsonResponse reads them as retryAfter). */
    public int attemptsLeft;
    /** The token of the host the server answered for an authentication (AuthSession). */
    public String hostToken;

    /** The names of the answer's status and result, and how an error is read. */
    public static class Parser {
        public static final String statusKey = "status";
        public static final String resultKey = "result";
        public static final String errorKey = "error";
        public static final String messageKey = "message";

        /**
         * The error the answer names, by ErrorCode name or message key, as the exception class the code maps to
         * (an ErrorCodeException when it maps to none); an unknown code is serverErrorUnexpected.
         */
        public static ErrorCodeException parseError(JSONObject answer) {
            String code = answer.optString(errorKey, "");
            String message = answer.optString(messageKey, code);
            for (ErrorCode errorCode : ErrorCode.values()) {
                if (errorCode.name().equals(code) || (!errorCode.message.isEmpty() && errorCode.message.equals(code))) {
                    if (errorCode.exceptionType != null) {
                        try {
                            return errorCode.exceptionType.getConstructor(String.class, ErrorCode.class)
                                    .newInstance(message, errorCode);
                        } catch (ReflectiveOperationException e) {
                            // falls back to the base class below
                        }
                    }
                    return new ErrorCodeException(message, errorCode);
                }
            }
            return new UnexpectedException(message, ErrorCode.serverErrorUnexpected);
        }
    }

    /** Base of the holders of an answer's JSON names (JsonPayload.JsonParser). */
    public static class Handler {
    }

    /** The names JsonResponse reads: status, error code and data. */
    public static class ErrorKeys extends Parser {
        public static final String KEY_RESULT = statusKey;
        public static final String KEY_DATA = errorKey;
        public static final String KEY_TEXT = resultKey;
        public static final String KEY_SESSION = "session";
        public static final String KEY_MIN_VERSION = "minimumVersion";
        public static final String KEY_MAX_VERSION = "maximumVersion";
        public static final String KEY_SERVICE_VERSION = "serviceVersion";

        /** Reads the session data and the server's version range that the answer's data carry. */
        public static void parseDetails(JSONObject data, ErrorParser answer) {
            answer.sessionData = data.optString(KEY_SESSION, answer.sessionData);
            answer.minimumVersion = data.optString(KEY_MIN_VERSION, answer.minimumVersion);
            answer.maximumVersion = data.optString(KEY_MAX_VERSION, answer.maximumVersion);
            answer.serviceVersion = data.optString(KEY_SERVICE_VERSION, answer.serviceVersion);
        }
    }
}
