/*
 * Runs the first stage of an authentication round on an AuthSession: it loads the account id,
 * properties and registration data, starts a session with a request type chosen by the mode
 * ordinal and stores the reply in authResult. On status 0 it applies the reply's session settings
 * and replaces the stored registration key with one derived in two passes from the reply's key
 * material. It keeps a 32-byte copy of the old key in sessionKey for execute, and when session.j
 * returns true it posts a ConfigHolder2 event listing methods and options. Status 1 goes to h, and
 * failures are reported through the session's i.
 */
package app.crypto;

import com.ixlevan.d2_2;
import com.ixlevan.kd;
import com.ixlevan.s2_2;
import com.ixlevan.t2_2;
import com.ixlevan.encap.android.client.api.exception.ErrorCodeException;
import encap.errors.OutdatedServicesException;
import app.crash.NativeUtil;

import java.util.List;

public final class AuthTask implements Runnable {
    public AuthSession session;

    public AuthTask(AuthSession sessionObj) {
        this.session = sessionObj;
    }

    @Override
    public final void run() {
        AuthSession session = this.session;
        try {
            byte[] accountBytes = ((SharedPrefsStore) session.o).getString(StringConstants.accountIdKey).getBytes();
            // execute later reads accountId and l, so both must be loaded here first.
            session.accountId = new String(accountBytes);
            session.l = ((SharedPrefsStore) session.o).loadProperties(StringConstants.propertiesKey);
            TagWriter registrationData = session.loadRegistrationData();
            Label label = session.i.operation;
            ((AuthService) session.m).prepare(label);
            ((t2_2) session.u).c = label.clientTag;
            byte[] storedSecret = session.loadStoredSecret();
            String defaultType = AuthRequestData.TYPE_DEFAULT;
            String loginRequestType;
            // Ordinal 8 maps to TYPE_OFFLINE and 9 to TYPE_ACTIVATE, the same ordinals that select
            // the method and signing branches in execute.
            switch (session.i.mode.ordinal()) {
                case 8:
                    loginRequestType = AuthRequestData.TYPE_OFFLINE;
                    break;
                case 9:
                    loginRequestType = AuthRequestData.TYPE_ACTIVATE;
                    break;
                default:
                    loginRequestType = AuthRequestData.TYPE_DEFAULT;
                    break;
            }
            // The message falls back to a decoded native string when the label has none, and the
            // stored secret is sent in encoded form.
            AuthRequestData authRequestData = new AuthRequestData(
                    loginRequestType,
                    session.i.hostId,
                    session.accountId,
                    session.i.mode,
                    registrationData.getTrailingText(),
                    label.reference,
                    session.i.clientData,
                    label.message == null ? NativeUtil.decode(14057) : label.message,
                    label.enabled,
                    session.q.getSessionData(),
                    ((CryptoEngine) session.cipher).encodeKey(storedSecret));
            // For ordinals 8 and 9 the request's mode is copied onto the reply; other ordinals
            // keep the mode the service returned, which then feeds into i.mode below.
            switch (session.i.mode.ordinal()) {
                case 8:
                    session.authResult = ((AuthService) session.m).startSession(authRequestData);
                    session.authResult.mode = session.i.mode;
                    break;
                case 9:
                    session.authResult = ((AuthService) session.m).startSession(authRequestData);
                    session.authResult.mode = session.i.mode;
                    break;
                default:
                    session.authResult = ((AuthService) session.m).startSession(authRequestData);
                    break;
            }
            if (session.authResult.status == 0) {
                session.q.update(session.authResult.sessionSettings);
                byte[] extraKeyMaterial = session.authResult.extraKeyMaterial;
                String storageTag = session.authResult.storageTag;
                byte[] keyMaterial = session.authResult.keyMaterial;
                byte[] registrationBytes = (byte[]) ((TagWriter) registrationData.payload).payload;
                // Only the first 32 bytes of the registration data form the key; shorter data
                // makes arraycopy throw, which the catch reports through i.
                byte[] registrationKey = new byte[32];
                System.arraycopy(registrationBytes, 0, registrationKey, 0, 32);
                // two derivation passes over the first 32 bytes of the registration data
                byte[] firstPass = CryptoEngine.deriveKey(registrationKey, keyMaterial, false, false);
                byte[] secondPass = CryptoEngine.deriveKey(firstPass, extraKeyMaterial, false, true);
                // The second-pass key is saved under registrationKey with the reply's storage tag,
                // replacing the key read above; the saved payload and first pass are wiped after
                // the put.
                TagWriter updated = new TagWriter(secondPass, storageTag);
                EngineHolder engineHolder = session.p;
                TagWriter updatedPayload = (TagWriter) updated.payload;
                engineHolder.engine.put(updatedPayload, StringConstants.registrationKey);
                ByteWiper.wipe((byte[]) ((TagWriter) updated.payload).payload);
                ByteWiper.wipe(firstPass);
                byte[] currentBytes = (byte[]) ((TagWriter) registrationData.payload).payload;
                // The old first 32 bytes are copied again before the payload is wiped, because
                // execute passes this copy to decryptKey with the same key material.
                byte[] currentKey = new byte[32];
                System.arraycopy(currentBytes, 0, currentKey, 0, 32);
                session.sessionKey = currentKey;
                // An AUTH_AND_ACTIVATE mode already in i is kept; any other mode is replaced by
                // the reply's mode.
                session.i.mode = s2_2.AUTH_AND_ACTIVATE.equals(session.i.mode) ? session.i.mode : session.authResult.mode;
                if (session.j(session.authResult.secretData, session.authResult.keyLabel, session.authResult.serverKey)) {
                    AuthResponse response = session.authResult;
                    Dispatcher dispatcher;
                    if (response == null) {
                        dispatcher = null;
                    } else {
                        dispatcher = new Dispatcher(response.sessionId, response.challenge, response.sessionInfo,
                                response.keyData, response.mode);
                    }
                    session.r = dispatcher;
                    ResponseCallback responseCallback;
                    if (response == null) {
                        responseCallback = null;
                    } else {
                        responseCallback = new ResponseCallback(response.maxAttempts, response.remainingAttempts);
                    }
                    session.retryState = responseCallback;
                    List methodList = response == null ? null : response.methodList;
                    List optionList = response == null ? null : response.optionList;
                    ConfigHolder2 event = new ConfigHolder2(session, session.l, session.r, responseCallback, methodList, optionList);
                    kd controller = (kd) session.k;
                    controller.i.post(new kd.g(controller, new UiEvent[]{event}));
                } else {
                    // When session.j returns false the round ends with an
                    // OutdatedServicesException and no event is posted.
                    session.i(new OutdatedServicesException(d2_2.C));
                }
            } else if (session.authResult.status == 1) {
                session.h(session.authResult);
            }
            // The original registration payload is wiped after both the new key and the sessionKey
            // copy exist.
            ByteWiper.wipe((byte[]) ((TagWriter) registrationData.payload).payload);
        } catch (RuntimeException | ErrorCodeException e3) {
            session.i(e3);
        }
    }
}
