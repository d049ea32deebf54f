package app.crypto;

import com.ixlevan.Address;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the security SDK's request that starts an authentication, written from AuthTask: the request type
 * (by the session's mode), host, account, mode, the registration's trailing text, the operation (reference, client
 * data, message, whether enabled), the session and the encoded stored secret; sent as JSON by
 * AuthService.startSession.
 */
public class AuthRequestData {
    public static final String TYPE_DEFAULT = "default";
    public static final String TYPE_OFFLINE = "offline";
    public static final String TYPE_ACTIVATE = "activate";

    public final String type;
    public final String hostId;
    public final String accountId;
    public final Address mode;
    public final String trailingText;
    public final String reference;
    public final String clientData;
    public final CharSequence message;
    public final boolean enabled;
    public final String session;
    public final byte[] encodedSecret;

    public AuthRequestData(String type, String hostId, String accountId, Address mode, String trailingText,
                           String reference, String clientData, CharSequence message, boolean enabled, String session,
                           byte[] encodedSecret) {
        this.type = type;
        this.hostId = hostId;
        this.accountId = accountId;
        this.mode = mode;
        this.trailingText = trailingText;
        this.reference = reference;
        this.clientData = clientData;
        this.message = message;
        this.enabled = enabled;
        this.session = session;
        this.encodedSecret = encodedSecret;
    }

    public JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("type", type);
        json.put("hostId", hostId);
        json.put("accountId", accountId);
        json.put("mode", mode == null ? null : mode.ordinal());
        json.put("trailingText", trailingText);
        json.put("reference", reference);
        json.put("clientData", clientData);
        json.put("message", message == null ? null : message.toString());
        json.put("enabled", enabled);
        json.put("session", session);
        json.put("encodedSecret", RequestContext.encode(encodedSecret));
        return json;
    }
}
