package com.ixlevan;

/**
 * Stand-in for the security SDK's key/operation type that the server names by index (JsonPayload.readKeyType,
 * Dispatcher), written from its callers; ActivationResponse uses ACTIVATION as the default.
 */
public enum Address {
    ACTIVATION,
    // The session modes of AuthSession and AuthTask (s2_2), in the flows of ControllerBase.State; the copies switch
    // on the ordinal: 8 (AUTH_AND_ACTIVATE) is an authentication that also activates the listed auth methods,
    // 9 (SIGNING) a signing.
    AUTHENTICATION,
    DEACTIVATION,
    AUTH_AND_DEACTIVATE,
    ADD_OR_UPDATE_RECOVERY,
    RECOVERY,
    DELETE_RECOVERY,
    CANCEL_SESSION,
    AUTH_AND_ACTIVATE,
    SIGNING
}
