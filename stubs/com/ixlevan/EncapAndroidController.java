package com.ixlevan;

import android.os.Handler;
import android.os.Looper;

import app.crypto.ActivationProcess;
import app.crypto.AccountUtils;
import app.crypto.CryptoErrorsSource;
import app.crypto.ErrorHandler;
import app.crypto.ErrorResponse;
import app.crypto.PersistentStore;
import app.crypto.ProcessHost;
import app.crypto.ProcessorSet;
import app.crypto.SecureStore;
import app.crypto.SharedPrefsStore;
import app.session.AuthCallback;

import com.ixlevan.encap.android.client.api.AuthMethod;
import com.ixlevan.encap.android.client.api.ControllerBase;
import com.ixlevan.encap.android.client.api.StateCallback;
import com.ixlevan.encap.android.client.api.exception.ErrorCodeException;

import core.Event;

/**
 * Stand-in for the security SDK's controller implementation (the object behind its native controller), written
 * from its callers: the flow callbacks in com/ixlevan and app/crypto, LoginTask and SessionFactory. It keeps the
 * state of the running flow and the callbacks of its steps; the operations post their results to it as events,
 * which it hands, on its handler's thread, to the callback of the current step. AndroidController and kd are the
 * same controller under the other names the copies use.
 */
public class EncapAndroidController implements CryptoErrorsSource, ErrorHandler, ProcessHost,
        app.crypto.EventDispatcher {
    public static final String LOG_TAG = EncapAndroidController.class.getSimpleName();

    /** The thread the steps' results are delivered on. */
    public final Handler handler;
    public volatile ControllerBase.State state = ControllerBase.State.INITIALIZING;
    /** Callback of the running activation. */
    public AuthCallback activationCallback;
    /** Callback of the running authentication. */
    public AuthCallback authenticationCallback;
    /** Callback of the finishing step of an authentication, once one is installed. */
    public AuthCallback authenticationResultCallback;
    /** The operations of this controller (SessionFactory's FlowHolder). */
    public ProcessorSet processors;
    /** Sends the finishing request of a flow (a core.BackendClient). */
    public Object backendClient;

    public EncapAndroidController(Handler handler) {
        this.handler = handler;
    }

    public EncapAndroidController() {
        this(new Handler(Looper.getMainLooper()));
    }

    /** Sets the state and tells the callback, when it listens for states. */
    public static void notifyStateChange(EncapAndroidController controller, ControllerBase.State state,
                                         AuthCallback callback) {
        controller.state = state;
        if (callback instanceof StateCallback) {
            ((StateCallback) callback).onStateChanged(state);
        }
    }

    /**
     * Ends the running flow with the error: the flow's error state, the callbacks cleared, then the caller's
     * callback told.
     */
    public static void finishWithError(EncapAndroidController controller, AuthCallback callback,
                                       ErrorCodeException exception) {
        ControllerBase.State state = controller.state;
        ControllerBase.State error;
        if (state.isActivation()) {
            error = ControllerBase.State.ERROR_ACTIVATION;
        } else if (state.isAuthentication()) {
            error = ControllerBase.State.ERROR_AUTHENTICATION;
        } else if (state.isSigning()) {
            error = ControllerBase.State.ERROR_SIGNING;
        } else if (state == ControllerBase.State.PROCESSING_DEACTIVATION) {
            error = ControllerBase.State.ERROR_DEACTIVATION;
        } else {
            error = state;
        }
        controller.clearCallbacks();
        notifyStateChange(controller, error, callback);
        if (callback != null) {
            callback.onFailure(exception);
        }
    }

    /**
     * Ends the running flow with its result: the flow's finished state, the callbacks cleared, then the caller's
     * callback told.
     */
    public static void finishWithResult(EncapAndroidController controller, AuthCallback callback, Object result) {
        ControllerBase.State state = controller.state;
        ControllerBase.State finished;
        if (state.isActivation()) {
            finished = ControllerBase.State.FINISHED_ACTIVATION;
        } else if (state.isAuthentication()) {
            finished = ControllerBase.State.FINISHED_AUTHENTICATION;
        } else if (state.isSigning()) {
            finished = ControllerBase.State.FINISHED_SIGNING;
        } else {
            finished = ControllerBase.State.READY;
        }
        controller.clearCallbacks();
        notifyStateChange(controller, finished, callback);
        if (callback != null) {
            callback.onSuccess(result);
        }
    }

    /** Deactivates one auth method: it is taken out of the stored list of activated methods. */
    public static void cancelMethod(EncapAndroidController controller, AuthMethod method) throws ErrorCodeException {
        PersistentStore store = controller.processors.store;
        SharedPrefsStore prefs = (SharedPrefsStore) store;
        if (!AccountUtils.isEnrolled(method, store)) {
            return;
        }
        try {
            prefs.beginTransaction();
            AccountUtils.resetState(method, store);
            prefs.endTransaction();
        } catch (RuntimeException e) {
            throw new com.ixlevan.encap.android.client.api.exception.PersistentStorageException(e.getMessage(), e);
        } finally {
            prefs.closeTransaction();
        }
    }

    /** Hands each event, in order, to the callback of the current step. */
    public static void processEvents(EncapAndroidController controller, Event[] events) {
        for (Event event : events) {
            AuthCallback callback = controller.currentCallback();
            if (event instanceof ErrorResponse) {
                finishWithError(controller, callback, ((ErrorResponse) event).errorCode);
            } else if (callback != null) {
                callback.onSuccess(event);
            }
        }
    }

    /** The callback the next result of the running flow goes to. */
    public AuthCallback currentCallback() {
        if (state.isActivation()) {
            return activationCallback;
        }
        return authenticationResultCallback != null ? authenticationResultCallback : authenticationCallback;
    }

    /** Posts the events to the controller's thread. */
    public void post(Event... events) {
        handler.post(new ExecuteTasksRunnable(this, events));
    }

    public void clearCallbacks() {
        activationCallback = null;
        authenticationCallback = null;
        authenticationResultCallback = null;
    }

    /**
     * Deactivates the controller: the activation's stored data are wiped and the caller is told when it is done.
     */
    public void startDeactivation(AuthCallback<Void> callback) {
        notifyStateChange(this, ControllerBase.State.PROCESSING_DEACTIVATION, callback);
        ActivationProcess activation = processors == null ? null : processors.activation;
        if (activation != null) {
            SecureStore.wipeStorage(activation);
        }
        clearCallbacks();
        notifyStateChange(this, ControllerBase.State.FINISHED_DEACTIVATION, callback);
        if (callback != null) {
            callback.onSuccess(null);
        }
    }

    /** Runs processEvents on the controller's thread for a batch of events (LoginTask posts one). */
    public static class ExecuteTasksRunnable implements Runnable {
        public final EncapAndroidController controller;
        public final Event[] events;

        public ExecuteTasksRunnable(EncapAndroidController controller, Event[] events) {
            this.controller = controller;
            this.events = events;
        }

        @Override
        public void run() {
            try {
                processEvents(controller, events);
            } catch (RuntimeException e) {
                // as the top-level ExecuteTasksRunnable: a failing step doesn't stop the controller's thread
            }
        }
    }
}
