package app.crypto;

import com.ixlevan.encap.android.client.api.exception.ErrorCode;

import encap.errors.ExtraErrorException;

/**
 * Stand-in for the security SDK's factory of input errors, written from QueryParams: an ExtraErrorException
 * (clientErrorInvalidInputFormat) with the message and the extra error code.
 */
public final class ErrorFactory {
    public static ExtraErrorException create(String message, int extraErrorCode) {
        return new ExtraErrorException(message, ErrorCode.clientErrorInvalidInputFormat, extraErrorCode);
    }
}
