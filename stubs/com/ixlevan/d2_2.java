package com.ixlevan;

import app.crypto.AuthMethodSpec;
import app.crypto.AuthResult;
import app.crypto.ClientSettings;
import app.crypto.Dispatcher;
import app.crypto.EngineHolder;
import app.crypto.ErrorHandler;
import app.crypto.ErrorParser;
import app.crypto.EventDispatcher;
import app.crypto.Label;
import app.crypto.LabelTypes;
import app.crypto.LabeledValue;
import app.crypto.PersistentStore;
import app.crypto.PersistentValueStore;
import app.crypto.SessionConfig;
import app.crypto.Transport;
import app.crypto.XmlProperties;

import lookup.KeyLookup;

/**
 * The security SDK's operation base (OperationController) under the R8 name the authentication operation
 * (AuthSession, AuthTask) uses, with the members it reaches under their short names: what the operation is built
 * with (k controller, m transport, u settings, t value store, o store, p engine holder, q session), the state of
 * the running authentication (i request, j cached auth-method result, l properties, r dispatcher, n the auth method
 * chosen, B the host-token lookup) and its steps (d, e on success; f, g the labelled key and secret info of a
 * request; j the check of the server's answer; h, i the error ends, handed on to handleResponse and fail).
 */
public abstract class d2_2 extends OperationController {
    /** OUTDATED_SERVICES_CODE: message of the OutdatedServicesException of an unsupported server answer. */
    public static final String C = OUTDATED_SERVICES_CODE;
    /** NO_INTERACTION_KEY: key material of DEVICE_NO_INTERACTION. */
    public static final byte[] D = NO_INTERACTION_KEY;

    public final EventDispatcher k;
    public final Transport m;
    public final ClientSettings u;
    public final PersistentValueStore t;
    public final PersistentStore o;
    public final EngineHolder p;
    public final SessionConfig q;

    public volatile Request i;
    public volatile AuthResult j;
    public volatile XmlProperties l;
    public volatile Dispatcher r;
    public volatile AuthMethodSpec n;
    public volatile KeyLookup B;

    public d2_2(EventDispatcher eventDispatcher, Transport transport, ClientSettings clientSettings,
                PersistentValueStore valueStore, PersistentStore store, EngineHolder engineHolder,
                SessionConfig sessionConfig, ErrorHandler errorHandler) {
        super(eventDispatcher, transport, clientSettings, valueStore, store, engineHolder, sessionConfig, errorHandler);
        this.k = eventDispatcher;
        this.m = transport;
        this.u = clientSettings;
        this.t = valueStore;
        this.o = store;
        this.p = engineHolder;
        this.q = sessionConfig;
    }

    /** The input of a running authentication: the operation to confirm, the mode, the host and the client data. */
    public static class Request {
        public final Label operation;
        public volatile Address mode;
        public final String hostId;
        public final String clientData;

        public Request(Label operation, Address mode, String hostId, String clientData) {
            this.operation = operation;
            this.mode = mode;
            this.hostId = hostId;
            this.clientData = clientData;
        }
    }

    /** Ends the session of the auth method used, once the server accepted the authentication. */
    public void d() {
        AuthMethodSpec method = n;
        if (method != null) {
            method.finishSession();
        }
    }

    /** Clears the request and dispatcher of the finished authentication. */
    public void e() {
        i = null;
        r = null;
    }

    /** The server key with the index of its label. */
    public j2_2 f(byte[] serverKey, int labelIndex) {
        return new j2_2(serverKey == null ? null : serverKey.clone(), labelIndex);
    }

    /** The secret info of a request: the secret data the server sent and their parameters. */
    public r2_2 g(byte[] secretData, String secretParams) {
        return new r2_2(secretData == null ? null : secretData.clone(), secretParams);
    }

    /**
     * Whether the server's answer can be used: it names a server key, and its key label, if any, is a primary or
     * secondary one; secret data come with a server key only.
     */
    public boolean j(byte[] secretData, LabeledValue keyLabel, byte[] serverKey) {
        if (serverKey == null || serverKey.length == 0) {
            return false;
        }
        return keyLabel == null || keyLabel.label == null || keyLabel.label.equals(LabelTypes.primary)
                || keyLabel.label.equals(LabelTypes.secondary);
    }

    /** handleResponse: ends the operation with the error the server answered with. */
    public void h(ErrorParser response) {
        handleResponse(response);
    }

    /** fail: ends the operation with the error. */
    public void i(Exception exception) {
        fail(exception);
    }
}
