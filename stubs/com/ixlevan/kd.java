package com.ixlevan;

import android.os.Handler;

import app.crypto.UiEvent;

/**
 * The security SDK's controller under its minified name (AuthSession, AuthTask, BiometricAuthenticator):
 * EncapAndroidController, with i = its handler, s(events) = post the events, g = the runnable that processes
 * them (EncapAndroidController.ExecuteTasksRunnable).
 */
public class kd extends AndroidController {
    public final Handler i = handler;

    public kd(Handler handler) {
        super(handler);
    }

    public kd() {
        super();
    }

    /** Posts the events to the controller's thread. */
    public void s(UiEvent[] events) {
        i.post(new g(this, events));
    }

    public static final class g extends EncapAndroidController.ExecuteTasksRunnable {
        public g(kd controller, UiEvent[] events) {
            super(controller, events);
        }
    }
}
