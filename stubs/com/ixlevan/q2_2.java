package com.ixlevan;

import app.crypto.RequestContext;
import app.crypto.SessionConfig;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

/**
 * Stand-in for the security SDK's authentication request that also activates auth methods, written from
 * AuthSession: the operation (host, message, account, reference), the key of the auth method used and its wrapped
 * form, the key name and the methods listed, the labelled server key, the secret info, the session and the key
 * part; sent as JSON by AuthService.sendAuthentication.
 */
public final class q2_2 {
    public final String hostId;
    public final CharSequence message;
    public final String accountId;
    public final String reference;
    public final byte[] methodKey;
    public final byte[] wrappedMethodKey;
    public final String keyName;
    public final List methods;
    public final j2_2 derivedKey;
    public final r2_2 secretInfo;
    public final SessionConfig sessionConfig;
    public final RequestContext requestContext;

    public q2_2(String hostId, CharSequence message, String accountId, String reference, byte[] methodKey,
                byte[] wrappedMethodKey, String keyName, List methods, j2_2 derivedKey, r2_2 secretInfo,
                SessionConfig sessionConfig, RequestContext requestContext) {
        this.hostId = hostId;
        this.message = message;
        this.accountId = accountId;
        this.reference = reference;
        this.methodKey = methodKey;
        this.wrappedMethodKey = wrappedMethodKey;
        this.keyName = keyName;
        this.methods = methods;
        this.derivedKey = derivedKey;
        this.secretInfo = secretInfo;
        this.sessionConfig = sessionConfig;
        this.requestContext = requestContext;
    }

    public JSONObject toJson() throws JSONException {
        JSONObject json = requestContext.toJson();
        json.put("hostId", hostId);
        json.put("message", message == null ? null : message.toString());
        json.put("accountId", accountId);
        json.put("reference", reference);
        json.put("wrappedMethodKey", RequestContext.encode(wrappedMethodKey));
        json.put("keyName", keyName);
        json.put("methods", methods == null ? null : new JSONArray(methods));
        if (derivedKey != null) {
            json.put("derivedKey", RequestContext.encode(derivedKey.key));
            json.put("derivedKeyIndex", derivedKey.index);
        }
        if (secretInfo != null) {
            json.put("secretData", RequestContext.encode(secretInfo.data));
            json.put("secretParams", secretInfo.params);
        }
        json.put("session", sessionConfig == null ? null : sessionConfig.getSessionData());
        return json;
    }
}
