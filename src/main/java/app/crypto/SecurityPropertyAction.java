/*
 * Reads one named security property as a privileged action, returning its value or null when it is
 * unset, for use with AccessController.doPrivileged.
 */
package app.crypto;

import java.security.PrivilegedAction;
import java.security.Security;

public final class SecurityPropertyAction implements PrivilegedAction<Object> {

    public String propertyName;

    public SecurityPropertyAction(String propertyName) {
        this.propertyName = propertyName;
    }

    @Override
    public final Object run() {
        return Security.getProperty(propertyName);
    }

}
