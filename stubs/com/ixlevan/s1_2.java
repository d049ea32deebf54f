/*
 * Carries the fields of a signing request and serializes them onto the JSON object the key part
 * produces, adding the labelled server key and the secret info only when present.
 */
package com.ixlevan;

import app.crypto.RequestContext;
import app.crypto.SessionConfig;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the security SDK's signing request, written from AuthSession: the operation (host, account,
 * challenge token, reference, message), the session, the key part, the labelled server key and the secret info;
 * sent as JSON by AuthService.sendSigning.
 */
public final class s1_2 {
    public final String hostId;
    public final String accountId;
    public final String challengeToken;
    public final String reference;
    public final SessionConfig sessionConfig;
    public final RequestContext requestContext;
    public final j2_2 derivedKey;
    public final r2_2 secretInfo;
    public final CharSequence message;

    public s1_2(String hostId, String accountId, String challengeToken, String reference, SessionConfig sessionConfig,
                RequestContext requestContext, j2_2 derivedKey, r2_2 secretInfo, CharSequence message) {
        this.hostId = hostId;
        this.accountId = accountId;
        this.challengeToken = challengeToken;
        this.reference = reference;
        this.sessionConfig = sessionConfig;
        this.requestContext = requestContext;
        this.derivedKey = derivedKey;
        this.secretInfo = secretInfo;
        this.message = message;
    }

    public JSONObject toJson() throws JSONException {
        JSONObject json = requestContext.toJson();
        json.put("hostId", hostId);
        json.put("accountId", accountId);
        json.put("challengeToken", challengeToken);
        json.put("reference", reference);
        json.put("message", message == null ? null : message.toString());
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
