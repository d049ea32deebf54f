/*
 * Error-code exception built from a message alone, always carrying
 * ErrorCode.clientErrorGoogleServicesOutdated.
 */
package encap.errors;

import com.ixlevan.encap.android.client.api.exception.ErrorCodeException;
import com.ixlevan.encap.android.client.api.exception.ErrorCode;

/**
 * Signals that Google Play Services are outdated.
 */
public class OutdatedServicesException extends ErrorCodeException {

    public OutdatedServicesException(String message) {
        super(message, ErrorCode.clientErrorGoogleServicesOutdated);
    }

}
