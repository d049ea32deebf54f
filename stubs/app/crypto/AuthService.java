package app.crypto;

import com.ixlevan.encap.android.client.api.exception.ErrorCode;
import com.ixlevan.encap.android.client.api.exception.ErrorCodeException;
import com.ixlevan.encap.android.client.api.exception.UnexpectedException;

import org.json.JSONException;

/**
 * Stand-in for the security SDK's server requests of a controller, written from its callers (SessionFactory,
 * LoginTask): built with the crypto engine and key derivation, it sends each request through the controller's
 * transport (channel) and parses the answer. As the activation's transport it is an ActivationService.
 */
public class AuthService extends Transport implements ActivationService {
    public final CryptoEngine crypto;
    public final KeyDerivation keyDerivation;
    /** The transport the requests go through; FlowHolder sets the session's. */
    public Transport channel = this;
    /** The operation the transport is prepared for. */
    public volatile OperationInfo operation;

    public AuthService(CryptoEngine crypto, KeyDerivation keyDerivation) {
        this.crypto = crypto;
        this.keyDerivation = keyDerivation;
    }

    @Override
    public void prepare(OperationInfo operationInfo) {
        this.operation = operationInfo;
    }

    @Override
    public ActivationResponse submit(ActivationPayload payload) throws ErrorCodeException {
        try {
            StringBuilder answer = channel.post(payload.toJson().toString());
            return new ActivationResponse(answer, null);
        } catch (JSONException e) {
            throw new UnexpectedException(String.valueOf(e.getMessage()), e, ErrorCode.clientErrorInvalidResponse);
        }
    }

    /** Starts an authentication (AuthTask): the request as JSON, the server's answer as an AuthResponse. */
    public AuthResponse startSession(AuthRequestData request) throws ErrorCodeException {
        try {
            StringBuilder answer = channel.post(request.toJson().toString());
            String text = answer.toString();
            return (AuthResponse) readAnswer(new AuthResponse(answer), text);
        } catch (JSONException e) {
            throw new UnexpectedException(String.valueOf(e.getMessage()), e, ErrorCode.clientErrorInvalidResponse);
        }
    }

    /** Sends an authentication that activates auth methods (AuthSession). */
    public JsonResponse sendAuthentication(com.ixlevan.q2_2 request) throws ErrorCodeException {
        try {
            return send(request.toJson().toString());
        } catch (JSONException e) {
            throw new UnexpectedException(String.valueOf(e.getMessage()), e, ErrorCode.clientErrorInvalidResponse);
        }
    }

    /** Sends a signing (AuthSession). */
    public JsonResponse sendSigning(com.ixlevan.s1_2 request) throws ErrorCodeException {
        try {
            return send(request.toJson().toString());
        } catch (JSONException e) {
            throw new UnexpectedException(String.valueOf(e.getMessage()), e, ErrorCode.clientErrorInvalidResponse);
        }
    }

    private JsonResponse send(String body) throws ErrorCodeException, JSONException {
        StringBuilder answer = channel.post(body);
        String text = answer.toString();
        return readAnswer(new JsonResponse(answer), text);
    }

    /**
     * The parts of an authentication answer its readers take under other names: the status (kind), the error
     * (errorInfo), the attempts left (retryAfter) and the host token of the answer's data.
     */
    private static JsonResponse readAnswer(JsonResponse response, String text) throws JSONException {
        response.status = response.kind;
        response.error = response.errorInfo;
        response.attemptsLeft = response.retryAfter;
        org.json.JSONObject data = new org.json.JSONObject(text.substring(Math.min(4, text.length())))
                .optJSONObject(ErrorParser.ErrorKeys.KEY_TEXT);
        if (data != null && data.has("hostToken")) {
            response.hostToken = data.getString("hostToken");
        }
        return response;
    }
}
