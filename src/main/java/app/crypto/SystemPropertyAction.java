/*
 * Reads one named system property as a privileged action, returning its value or null when it is
 * not set.
 */
package app.crypto;

import java.security.PrivilegedAction;

public final class SystemPropertyAction implements PrivilegedAction<Object> {

    public String propertyName;

    public SystemPropertyAction(String propertyName) {
        this.propertyName = propertyName;
    }

    @Override
    public final Object run() {
        return System.getProperty(propertyName);
    }

}
