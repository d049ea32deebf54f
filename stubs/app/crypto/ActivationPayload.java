package app.crypto;

import app.session.DeviceInfo;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the security SDK's activation request body, written from LoginTask: the activation code, the
 * device, the application and its description, the current session and the client id, as JSON.
 */
public class ActivationPayload {
    public final String activationCode;
    public final DeviceInfo deviceInfo;
    public final String applicationId;
    public final String description;
    public final String session;
    public final String clientId;

    public ActivationPayload(String activationCode, DeviceInfo deviceInfo, String applicationId, String description,
                             String session, String clientId) {
        this.activationCode = activationCode;
        this.deviceInfo = deviceInfo;
        this.applicationId = applicationId;
        this.description = description;
        this.session = session;
        this.clientId = clientId;
    }

    public JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("activationCode", activationCode);
        json.put("applicationId", applicationId);
        json.put("description", description);
        json.put("session", session);
        json.put("clientId", clientId);
        if (deviceInfo != null) {
            json.put("device", deviceInfo.toString());
        }
        return json;
    }
}
