package app.crypto;

import com.ixlevan.encap.android.client.api.exception.ErrorCodeException;

/**
 * Stand-in for the security SDK's activation requests to its server, written from LoginTask: prepare the
 * transport for the operation, then submit the activation and read the server's answer.
 */
public interface ActivationService {
    void prepare(OperationInfo operationInfo);

    ActivationResponse submit(ActivationPayload payload) throws ErrorCodeException;
}
