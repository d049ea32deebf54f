/*
 * Decides whether a named property is on by checking the security property first, then a
 * per-thread override map, then the system property. The first non-null value is compared,
 * ignoring case, with a decoded string.
 */
package app.crypto;

import java.security.AccessControlException;
import java.security.AccessController;
import java.util.Map;

public final class SystemPropertyChecker {
    public static final ThreadLocal overrideProperties = new ThreadLocal();

    public static boolean isPropertyTrue(String propertyName) {
        try {
            String property = (String)AccessController.doPrivileged(new SecurityPropertyAction(propertyName));
            if (property == null) {
                // The per-thread overrides apply only when the security property is unset, and
                // each thread sees only its own map.
                Map props = (Map)overrideProperties.get();
                if (props != null) {
                    property = (String)props.get(propertyName);
                }

                if (property == null) {
                    property = (String)AccessController.doPrivileged(new SystemPropertyAction(propertyName));
                }
            }
            return StringDecoder.StringDecryptor.decrypt(4649).equalsIgnoreCase(property);
        } catch (AccessControlException e) {
        }
        // A denied privileged read, like a missing property, counts as false.
        return false;
    }

}
