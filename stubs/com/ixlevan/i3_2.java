package com.ixlevan;

import app.crypto.NameHolder;
import app.crypto.RequestContext;
import app.crypto.SessionConfig;

import java.util.List;

/**
 * Stand-in for the security SDK's request of the default authentication, written from AuthSession, which hands it
 * to buildOperation: the host, account, session, key part, methods, labelled server key, secret info, message,
 * reference and the name of a mode other than the default ones (null for those).
 */
public final class i3_2 {
    public final String hostId;
    public final String accountId;
    public final SessionConfig sessionConfig;
    public final RequestContext requestContext;
    public final List methods;
    public final j2_2 derivedKey;
    public final r2_2 secretInfo;
    public final CharSequence message;
    public final String reference;
    public final NameHolder mode;

    public i3_2(String hostId, String accountId, SessionConfig sessionConfig, RequestContext requestContext,
                List methods, j2_2 derivedKey, r2_2 secretInfo, CharSequence message, String reference,
                NameHolder mode) {
        this.hostId = hostId;
        this.accountId = accountId;
        this.sessionConfig = sessionConfig;
        this.requestContext = requestContext;
        this.methods = methods;
        this.derivedKey = derivedKey;
        this.secretInfo = secretInfo;
        this.message = message;
        this.reference = reference;
        this.mode = mode;
    }
}
