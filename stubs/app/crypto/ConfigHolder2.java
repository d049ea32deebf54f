package app.crypto;

import java.util.List;

/**
 * Stand-in for the security SDK's event that ends the first step of an operation, written from its callers
 * (LoginTask, AuthTask, ErrorResponse): the operation with its properties, dispatcher, retry policy and auth-method
 * lists. It is PropertiesHolder (the same six values) posted to the controller, which hands it to the next step.
 */
public class ConfigHolder2 extends PropertiesHolder implements OperationTask, CryptoOperation {

    public ConfigHolder2(AuthCallback operation, XmlProperties properties, Dispatcher dispatcher,
                         ResponseCallback policy, List<String> names, List<String> extraNames) {
        super(operation, properties, dispatcher, policy, names, extraNames);
    }
}
