package session;

import com.ixlevan.encap.android.client.api.AuthMethod;

import java.util.List;

/**
 * Result of loadConfig: the auth methods the server allows and those this device has activated.
 */
public class ExtraParams {
    public List<AuthMethod> allowedMethods;
    public List<AuthMethod> availableMethods;

    public ExtraParams(List<AuthMethod> allowedMethods, List<AuthMethod> availableMethods) {
        this.allowedMethods = allowedMethods;
        this.availableMethods = availableMethods;
    }
}
