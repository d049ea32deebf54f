package app.crypto;

import com.ixlevan.x2_2;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Base64;

/**
 * Stand-in for the security SDK's key part of an authentication request, written from AuthSession: the wrapped key
 * and its signature, the registration's trailing text, the key info and the encoded secrets; the raw secrets stay
 * with it for wiping and are not sent.
 */
public class RequestContext {
    public final byte[] wrappedKey;
    public final byte[] signature;
    public final String trailingText;
    public final x2_2 keyInfo;
    public final byte[] encodedSecret;
    public final byte[] encodedSessionSecret;
    public final byte[] storedSecret;
    public final byte[] sessionSecret;

    public RequestContext(byte[] wrappedKey, byte[] signature, String trailingText, x2_2 keyInfo,
                          byte[] encodedSecret, byte[] encodedSessionSecret, byte[] storedSecret,
                          byte[] sessionSecret) {
        this.wrappedKey = wrappedKey;
        this.signature = signature;
        this.trailingText = trailingText;
        this.keyInfo = keyInfo;
        this.encodedSecret = encodedSecret;
        this.encodedSessionSecret = encodedSessionSecret;
        this.storedSecret = storedSecret;
        this.sessionSecret = sessionSecret;
    }

    /** Base64 of the bytes, null for none. */
    public static String encode(byte[] bytes) {
        return bytes == null ? null : Base64.getEncoder().encodeToString(bytes);
    }

    public JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("wrappedKey", encode(wrappedKey));
        json.put("signature", encode(signature));
        json.put("trailingText", trailingText);
        json.put("encodedSecret", encode(encodedSecret));
        json.put("encodedSessionSecret", encode(encodedSessionSecret));
        if (keyInfo != null) {
            json.put("storedValue", keyInfo.storedValue);
            json.put("serverKey", encode(keyInfo.serverKey));
            json.put("method", keyInfo.method);
        }
        return json;
    }
}
