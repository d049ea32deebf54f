/*
 * Error-code exception for failures with a cause: the two-argument constructor fills in
 * ErrorCode.clientErrorCrypto, while the three-argument one takes the code from its caller.
 */
package encap.errors;

import com.ixlevan.encap.android.client.api.exception.ErrorCodeException;
import com.ixlevan.encap.android.client.api.exception.ErrorCode;

/**
 * Signals an error in a cryptographic operation.
 */
public class CryptoException extends ErrorCodeException {

    public CryptoException(String message, Throwable cause, ErrorCode encapErrorCode) {
        super(message, cause, encapErrorCode);
    }

    public CryptoException(String message, Throwable cause) {
        super(message, cause, ErrorCode.clientErrorCrypto);
    }

}
