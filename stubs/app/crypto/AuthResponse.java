package app.crypto;

import com.ixlevan.Address;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

/**
 * Stand-in for the security SDK's answer to the start of an authentication, written from AuthTask and AuthSession:
 * a JsonResponse whose data carry the session (id, info, challenge, settings, the server's secret data), the key
 * material and server key of the session with its label, the storage tag of the re-keyed registration, the mode,
 * the retry policy and the auth-method lists. The data are read under the field names.
 */
public class AuthResponse extends JsonResponse {
    public byte[] keyMaterial;
    public byte[] extraKeyMaterial;
    public byte[] serverKey;
    public byte[] challenge;
    public byte[] secretData;
    public String secretParams;
    public LabeledValue keyLabel;
    public String storageTag;
    public String sessionId;
    public String sessionInfo;
    public String sessionSettings;
    public byte[] keyData;
    public Address mode;
    public int maxAttempts;
    public int remainingAttempts;
    public List<String> methodList;
    public List<String> optionList;

    public AuthResponse() {
    }

    /** Reads the answer text (with its four-character prefix, as JsonResponse reads it). */
    public AuthResponse(StringBuilder answer) throws JSONException {
        super(answer);
        JSONObject data = new JSONObject(answer.toString()).optJSONObject(ErrorParser.ErrorKeys.KEY_TEXT);
        if (data == null) {
            return;
        }
        keyMaterial = bytes(data, "keyMaterial");
        extraKeyMaterial = bytes(data, "extraKeyMaterial");
        serverKey = bytes(data, "serverKey");
        challenge = bytes(data, "challenge");
        secretData = bytes(data, "secretData");
        secretParams = data.optString("secretParams", null);
        if (data.has("keyLabel")) {
            keyLabel = new LabeledValue();
            keyLabel.label = data.getString("keyLabel");
            keyLabel.value = data.optInt("keyIndex");
        }
        storageTag = data.optString("storageTag", null);
        sessionId = data.optString("sessionId", null);
        sessionInfo = data.optString("sessionInfo", null);
        sessionSettings = data.optString("sessionSettings", null);
        keyData = bytes(data, "keyData");
        if (data.has("mode")) {
            mode = Address.values()[data.getInt("mode")];
        }
        maxAttempts = data.optInt("maxAttempts");
        remainingAttempts = data.optInt("remainingAttempts");
        methodList = strings(data, "methodList");
        optionList = strings(data, "optionList");
    }

    private static byte[] bytes(JSONObject data, String name) throws JSONException {
        return data.has(name) ? Base64.getDecoder().decode(data.getString(name)) : null;
    }

    private static List<String> strings(JSONObject data, String name) throws JSONException {
        JSONArray array = data.optJSONArray(name);
        if (array == null) {
            return null;
        }
        List<String> list = new ArrayList<>();
        for (int index = 0; index < array.length(); index++) {
            list.add(array.getString(index));
        }
        return list;
    }
}
