/*
 * Holds the controller that the package's callbacks reach through their outer field.
 */
package app.crypto;

import com.ixlevan.AndroidController;

public class AuthenticationFlow {
    public final ProcessHost controller;

    public AuthenticationFlow(final AndroidController controller) {
        this.controller = controller;
    }
}
