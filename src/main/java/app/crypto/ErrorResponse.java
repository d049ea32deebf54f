/*
 * Carries the error code of a failed request alongside the request, properties, handler and
 * receiver. It passes null for the base class's last two arguments.
 */
package app.crypto;

import com.ixlevan.encap.android.client.api.exception.ErrorCodeException;

public final class ErrorResponse extends ConfigHolder2
{
    public final ErrorCodeException errorCode;

    public ErrorResponse(AuthSession request, XmlProperties properties, Dispatcher errorHandler, ResponseCallback errorReceiver, ErrorCodeException errorCode)
    {
        super(request, properties, errorHandler, errorReceiver, null, null);
        this.errorCode = errorCode;
    }
}
