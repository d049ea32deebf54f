package com.ixlevan;

import android.os.Handler;

/**
 * The security SDK's controller under the name the auth-method copies in app/crypto use (ActivationCallback,
 * AuthenticationFlow, PinAuthMethod, SessionFactory): EncapAndroidController.
 */
public class AndroidController extends EncapAndroidController {
    /** The PIN policy: salt and round count of the secret derived from an entered code (PinAuthMethod). */
    public app.session.AuthPolicy authPolicy;

    public AndroidController(Handler handler) {
        super(handler);
    }

    public AndroidController() {
        super();
    }
}
