package com.ixlevan.encap.android.client.api.exception;

/**
 * The security SDK's ErrorCode enum under its R8 name, as the copies in app/crypto write it. An enum can't be
 * extended, so this holds the constants the copies use, each handing on to the ErrorCode of the same name.
 */
public final class a_2 {
    public static final ErrorCode clientErrorUnexpected = ErrorCode.clientErrorUnexpected;
    public static final ErrorCode clientErrorAuthMethodNotAllowed = ErrorCode.clientErrorAuthMethodNotAllowed;
    public static final ErrorCode clientErrorRegistrationDataTooOld = ErrorCode.clientErrorRegistrationDataTooOld;

    private a_2() {
    }
}
