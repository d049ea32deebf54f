/*
 * Declares the callback-based operations of an authentication controller and the states it
 * reports. Each operation returns void and gives its outcome through an AuthCallback typed to that
 * operation's result. State groups its constants by flow: configuration loading, activation,
 * authentication, signing, recovery and deactivation. Helper predicates sort a state by flow or by
 * whether work is in progress.
 */
package com.ixlevan.encap.android.client.api;

import java.util.List;

import session.ActivationResult;
import app.session.AuthCallback;
import app.session.CodeInput;
import session.Credentials;
import session.ExtraParams;
import session.Label;
import app.session.SetupConfig;
import app.session.OperationResult;
import app.session.ControllerConfig;
import app.session.TrimTask;
import session.Uploader;

public interface ControllerBase{
    /**
     * Most flows run PROCESSING_START, AWAITING_FINISH, PROCESSING_FINISH, then FINISHED or ERROR.
     * Activation, authentication, signing and recovery add a PROCESSING_AUTH_METHOD step. Cancel
     * session and config loading have only a processing state and an error state.
     */
    enum State {
        INITIALIZING,
        READY,
        PROCESSING_CANCEL_SESSION,
        ERROR_CANCEL_SESSION,

        PROCESSING_LOAD_CONFIG,
        ERROR_LOAD_CONFIG,

        AWAITING_START_ACTIVATION,
        PROCESSING_START_ACTIVATION,
        AWAITING_FINISH_ACTIVATION,
        PROCESSING_AUTH_METHOD_ACTIVATION,
        PROCESSING_FINISH_ACTIVATION,
        FINISHED_ACTIVATION,
        ERROR_ACTIVATION,

        PROCESSING_START_AUTHENTICATION,
        AWAITING_FINISH_AUTHENTICATION,
        PROCESSING_AUTH_METHOD_AUTHENTICATION,
        PROCESSING_FINISH_AUTHENTICATION,
        FINISHED_AUTHENTICATION,
        ERROR_AUTHENTICATION,

        PROCESSING_START_SIGNING,
        AWAITING_FINISH_SIGNING,
        PROCESSING_AUTH_METHOD_SIGNING,
        PROCESSING_FINISH_SIGNING,
        FINISHED_SIGNING,
        ERROR_SIGNING,

        PROCESSING_START_ADD_OR_UPDATE_RECOVERY,
        AWAITING_FINISH_ADD_OR_UPDATE_RECOVERY,
        PROCESSING_FINISH_ADD_OR_UPDATE_RECOVERY,
        FINISHED_ADD_OR_UPDATE_RECOVERY,
        ERROR_ADD_OR_UPDATE_RECOVERY,

        PROCESSING_START_RECOVERY,
        AWAITING_FINISH_RECOVERY,
        PROCESSING_AUTH_METHOD_RECOVERY,
        PROCESSING_FINISH_RECOVERY,
        FINISHED_RECOVERY,
        ERROR_RECOVERY,

        PROCESSING_START_DELETE_RECOVERY,
        AWAITING_FINISH_DELETE_RECOVERY,
        PROCESSING_FINISH_DELETE_RECOVERY,
        FINISHED_DELETE_RECOVERY,
        ERROR_DELETE_RECOVERY,

        PROCESSING_DEACTIVATION,
        ERROR_DEACTIVATION,
        FINISHED_DEACTIVATION;

        /**
         * Covers all seven activation constants, including AWAITING_START_ACTIVATION and the
         * terminal FINISHED and ERROR states, so it stays true after the flow ends.
         */
        public boolean isActivation() {
            return this == AWAITING_START_ACTIVATION || this == PROCESSING_START_ACTIVATION ||
                    this == AWAITING_FINISH_ACTIVATION || this == PROCESSING_FINISH_ACTIVATION ||
                    this == FINISHED_ACTIVATION || this == ERROR_ACTIVATION ||
                    this == PROCESSING_AUTH_METHOD_ACTIVATION;
        }

        /**
         * True for the six authentication constants, terminal ones included. States of every other
         * flow return false.
         */
        public boolean isAuthentication() {
            return this == PROCESSING_START_AUTHENTICATION || this == AWAITING_FINISH_AUTHENTICATION ||
                    this == PROCESSING_FINISH_AUTHENTICATION || this == FINISHED_AUTHENTICATION ||
                    this == ERROR_AUTHENTICATION || this == PROCESSING_AUTH_METHOD_AUTHENTICATION;
        }

        /**
         * Lists each of the nineteen PROCESSING_ constants by name and returns false for all
         * others. A newly added processing state therefore reports false until it gets a case
         * here.
         */
        public boolean isProcessing() {
            switch (this) {
                case PROCESSING_CANCEL_SESSION:
                case PROCESSING_LOAD_CONFIG:
                case PROCESSING_START_ACTIVATION:
                case PROCESSING_FINISH_ACTIVATION:
                case PROCESSING_AUTH_METHOD_ACTIVATION:
                case PROCESSING_START_AUTHENTICATION:
                case PROCESSING_FINISH_AUTHENTICATION:
                case PROCESSING_AUTH_METHOD_AUTHENTICATION:
                case PROCESSING_START_SIGNING:
                case PROCESSING_FINISH_SIGNING:
                case PROCESSING_AUTH_METHOD_SIGNING:
                case PROCESSING_DEACTIVATION:
                case PROCESSING_START_ADD_OR_UPDATE_RECOVERY:
                case PROCESSING_FINISH_ADD_OR_UPDATE_RECOVERY:
                case PROCESSING_START_RECOVERY:
                case PROCESSING_AUTH_METHOD_RECOVERY:
                case PROCESSING_FINISH_RECOVERY:
                case PROCESSING_START_DELETE_RECOVERY:
                case PROCESSING_FINISH_DELETE_RECOVERY:
                    return true;
                default:
                    return false;
            }
        }

        /**
         * Same shape as isAuthentication, applied to the six signing constants.
         */
        public boolean isSigning() {
            return this == PROCESSING_START_SIGNING || this == AWAITING_FINISH_SIGNING ||
                    this == PROCESSING_FINISH_SIGNING || this == FINISHED_SIGNING ||
                    this == ERROR_SIGNING || this == PROCESSING_AUTH_METHOD_SIGNING;
        }
    }

    public boolean isReady();

    public ControllerConfig getStatus();

    public void loadConfig(String url, AuthCallback<ExtraParams> callback);

    public void authenticate(Credentials credentials, CodeInput codeInput, AuthCallback<Uploader> callback);

    public void cancelSession(AuthCallback<TrimTask> callback);

    /**
     * AuthMethod.parseList builds such a list from factor strings and skips any it cannot resolve.
     */
    public List<AuthMethod> getAuthMethods();

    public void finishActivation(AuthCallback<ActivationResult> callback);

    public void startRecovery(boolean b, AuthCallback<OperationResult> callback);

    public void recover(CodeInput codeInput, AuthCallback<Label> callback);

    void signMessage(CharSequence charSequence, AuthCallback<SetupConfig> callback);

    void activate(Credentials credentials, AuthCallback<Uploader> callback);

    void startAuthMethod(AuthMethod authMethod, AuthCallback<OperationResult> callback);

    public void addListener(ControllerConfig status);
}
