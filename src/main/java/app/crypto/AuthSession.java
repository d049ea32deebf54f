/*
 * Runs the second stage of an authentication round after AuthTask has left the server reply in
 * authResult and a key copy in sessionKey. execute derives wrapping keys from the stored and
 * session secrets, builds one of three requests chosen by the mode ordinal, sends it and acts on
 * the returned status. On status 0 it wipes the key buffers and persists a version string and, for
 * AUTH_AND_ACTIVATE, method and counter data inside one beginEdit/commit pair, clears its fields
 * and posts a MoveRequest. Status 4 posts an ErrorResponse with the remaining attempts, status 1
 * goes to h, and any RuntimeException or ErrorCodeException rolls back the store edit and is
 * reported through i. runInBackground starts execute on a new thread, and onComplete clears the
 * round state under the instance lock.
 */
package app.crypto;

import com.ixlevan.d2_2;
import com.ixlevan.i3_2;
import com.ixlevan.j2_2;
import com.ixlevan.kd;
import com.ixlevan.q2_2;
import com.ixlevan.r2_2;
import com.ixlevan.s1_2;
import com.ixlevan.s2_2;
import com.ixlevan.x2_2;
import com.ixlevan.encap.android.client.api.c_2;
import com.ixlevan.encap.android.client.api.exception.AuthenticationMethodNotAllowedException;
import com.ixlevan.encap.android.client.api.exception.ErrorCodeException;
import com.ixlevan.encap.android.client.api.exception.PersistentStorageException;
import com.ixlevan.encap.android.client.api.exception.a_2;
import encap.errors.CryptoException;
import lookup.KeyRecord;
import modes.BatteryModes;
import app.crash.NativeUtil;

import java.util.ArrayList;
import java.util.List;

public class AuthSession extends d2_2 implements AuthCallback {
    /**
     * These constants are set once in the static block from decoded native strings;
     * PRIMARY_KEY_NAME selects the base key in execute and EMPTY_STRING is the message of the
     * storage exception thrown by loadRegistrationData.
     */
    public static final String DEVICE_TAG;
    public static final String PRIMARY_KEY_NAME;
    public static final String EMPTY_STRING;
    /**
     * Set by AuthTask from the stored account id and sent in every request variant built by
     * execute.
     */
    public String accountId;
    /**
     * Read only by the ordinal 9 signing request.
     */
    public String challengeToken;
    /**
     * Supplies the device, biometric and stored-data keys for the method branches and the
     * activation write-back; nulled after success and in onComplete.
     */
    public AuthResult credentials;
    /**
     * Built by AuthTask from the reply's attempt counts; execute overwrites attemptsLeft on status
     * 4, so it must be set before that status arrives.
     */
    public ResponseCallback retryState;
    /**
     * Holds the 32-byte copy of the pre-update registration key made by AuthTask; volatile, so the
     * thread started by runInBackground sees the value another thread wrote.
     */
    public volatile byte[] sessionKey;
    /**
     * Reply from startSession, supplying key material, server key, challenge, labels and secret
     * data to execute; nulled after success.
     */
    public volatile AuthResponse authResult;
    /**
     * Every use in this document casts it to CryptoEngine.
     */
    public final CryptoProvider cipher;

    static {
        RandomUtil.randomizer.encodeText(NativeUtil.decode(15572));
        DEVICE_TAG = RandomUtil.randomizer.encodeText(NativeUtil.decode(15573)).toString();
        PRIMARY_KEY_NAME = RandomUtil.randomizer.encodeText(NativeUtil.decode(15574)).toString();
        EMPTY_STRING = RandomUtil.randomizer.encodeText("").toString();
    }

    public AuthSession(EventDispatcher eventDispatcher, Transport transport, ClientSettings clientSettings,
                       PersistentValueStore persistentValueStore, PersistentStore persistentStore,
                       EngineHolder engineHolder, CryptoProvider cryptoProvider, SessionConfig sessionConfig, ErrorHandler errorHandler) {
        super(eventDispatcher, transport, clientSettings, persistentValueStore, persistentStore, engineHolder, sessionConfig, errorHandler);
        this.cipher = cryptoProvider;
    }

    /**
     * Static so the thread lambda in runInBackground can pass the session in. keyName picks the
     * base key, list carries method names (its first entry selects the method for ordinal 8), and
     * mode adds a BatteryModes name in the default branch unless it is 0 or 1.
     */
    public static void execute(AuthSession session, String keyName, List list, int mode) {
        try {
            // Fails fast with method-not-allowed when n reports not ready and no cached AuthResult
            // is held in j.
            if (!session.n.isReady() && session.j == null) {
                throw new AuthenticationMethodNotAllowedException(a_2.clientErrorAuthMethodNotAllowed);
            }
            TagWriter registrationData = session.loadRegistrationData();
            byte[] storedSecret = session.loadStoredSecret();
            // The session secret is recovered by decrypting the sessionKey copy with the reply's
            // key material, so AuthTask must have run first.
            byte[] sessionSecret = ((CryptoEngine) session.cipher).decryptKey(session.sessionKey, session.authResult.keyMaterial, false);
            byte[] baseKey;
            // PRIMARY_KEY_NAME uses the parent's shared D key; any other name uses the device key
            // cached in j, or null when j is empty.
            if (PRIMARY_KEY_NAME.equals(keyName)) {
                baseKey = d2_2.D;
            } else {
                AuthResult cached = session.j;
                baseKey = cached != null ? cached.deviceKey : null;
            }
            // wrapKey combines base key, stored secret, session secret and the label of l; it
            // wraps the server key and signs it with the challenge, and is wiped right after since
            // nothing later reads it.
            byte[] wrapKey = ((CryptoEngine) session.cipher).deriveWrapKey(baseKey, storedSecret, sessionSecret, session.l.label);
            byte[] wrappedKey = ((CryptoEngine) session.cipher).wrapBytes(wrapKey, session.authResult.serverKey);
            byte[] signature = ((CryptoEngine) session.cipher).signPayload(wrapKey, session.authResult.serverKey, session.authResult.challenge);
            ByteWiper.wipe(wrapKey);
            String methodName = session.n.getName();
            x2_2 keyInfo = new x2_2(session.t, session.authResult.serverKey, methodName);
            String trailingText = registrationData.getTrailingText();
            byte[] encodedSecret = ((CryptoEngine) session.cipher).encodeKey(storedSecret);
            byte[] encodedSessionSecret = ((CryptoEngine) session.cipher).encodeKey(sessionSecret);
            // The same RequestContext, holding both raw and encoded secrets, is passed to
            // whichever branch below builds the request.
            RequestContext requestContext = new RequestContext(wrappedKey, signature, trailingText, keyInfo,
                    encodedSecret, encodedSessionSecret, storedSecret, sessionSecret);
            // The registration payload is wiped once its trailing text has been taken.
            ByteWiper.wipe((byte[]) ((TagWriter) registrationData.payload).payload);
            Label operation = session.i.operation;
            String fallbackMessage = NativeUtil.decode(15575);
            JsonResponse response;
            // dispatch on the ordinal of the session mode
            switch (session.i.mode.ordinal()) {
                // Ordinal 8 is the one AuthTask maps to TYPE_OFFLINE; it authenticates with the
                // method named by list.get(0) and sends a method key wrapped around the server
                // key.
                case 8: {
                    c_2 method = c_2.k((String) list.get(0));
                    byte[] methodKey;
                    byte[] wrappedMethodKey;
                    // Offline device and PIN combine the stored device and biometric keys, offline
                    // biometrics drop the base key, device methods pair the device key (null when
                    // credentials is null) with the session secret, and device biometrics use the
                    // biometric key as base; any other method throws IllegalArgumentException.
                    switch (method) {
                        case OFFLINE_DEVICE:
                        case OFFLINE_PIN: {
                            AuthResult stored = session.credentials;
                            methodKey = ((CryptoEngine) session.cipher).deriveWrapKey(stored.deviceKey, storedSecret, stored.biometricKey, session.l.label);
                            wrappedMethodKey = ((CryptoEngine) session.cipher).wrapBytes(methodKey, session.authResult.serverKey);
                            break;
                        }
                        case OFFLINE_ANDROID_FINGERPRINT:
                        case OFFLINE_ANDROID_BIOMETRIC_PROMPT: {
                            byte[] biometricKey = session.credentials.biometricKey;
                            methodKey = ((CryptoEngine) session.cipher).deriveWrapKey(null, storedSecret, biometricKey, session.l.label);
                            wrappedMethodKey = ((CryptoEngine) session.cipher).wrapBytes(methodKey, session.authResult.serverKey);
                            break;
                        }
                        case DEVICE:
                        case DEVICE_NO_INTERACTION:
                        case DEVICE_PIN: {
                            AuthResult stored = session.credentials;
                            byte[] deviceKey = stored == null ? null : stored.deviceKey;
                            methodKey = ((CryptoEngine) session.cipher).deriveWrapKey(deviceKey, storedSecret, sessionSecret, session.l.label);
                            wrappedMethodKey = ((CryptoEngine) session.cipher).wrapBytes(methodKey, session.authResult.serverKey);
                            break;
                        }
                        case DEVICE_ANDROID_BIOMETRIC_PROMPT:
                        case DEVICE_ANDROID_FINGERPRINT: {
                            byte[] biometricKey = session.credentials.biometricKey;
                            methodKey = ((CryptoEngine) session.cipher).deriveWrapKey(biometricKey, storedSecret, sessionSecret, session.l.label);
                            wrappedMethodKey = ((CryptoEngine) session.cipher).wrapBytes(methodKey, session.authResult.serverKey);
                            break;
                        }
                        default:
                            throw new IllegalArgumentException(method.toString());
                    }
                    String hostId = session.i.hostId;
                    CharSequence message = operation.message != null ? operation.message : fallbackMessage;
                    String accountId = session.accountId;
                    String reference = operation.reference;
                    LabeledValue keyLabel = session.authResult.keyLabel;
                    byte[] serverKey = session.authResult.serverKey;
                    // A derived key is made only for primary or secondary labels, otherwise null
                    // is sent; the other two branches repeat this rule.
                    j2_2 derivedKey = !keyLabel.label.equals(LabelTypes.primary) && !keyLabel.label.equals(LabelTypes.secondary) ? null
                            : session.f(serverKey, keyLabel.value);
                    r2_2 secretInfo = session.g(session.authResult.secretData, session.authResult.secretParams);
                    q2_2 request = new q2_2(hostId, message, accountId, reference, methodKey, wrappedMethodKey,
                            keyName, list, derivedKey, secretInfo, session.q, requestContext);
                    response = ((AuthService) session.m).sendAuthentication(request);
                    break;
                }
                // Ordinal 9, mapped to TYPE_ACTIVATE by AuthTask, sends a signing request carrying
                // challengeToken and no method key.
                case 9: {
                    String hostId = session.i.hostId;
                    String accountId = session.accountId;
                    String challengeToken = session.challengeToken;
                    String reference = operation.reference;
                    SessionConfig sessionConfig = session.q;
                    LabeledValue keyLabel = session.authResult.keyLabel;
                    byte[] serverKey = session.authResult.serverKey;
                    j2_2 derivedKey = !keyLabel.label.equals(LabelTypes.primary) && !keyLabel.label.equals(LabelTypes.secondary) ? null
                            : session.f(serverKey, keyLabel.value);
                    r2_2 secretInfo = session.g(session.authResult.secretData, session.authResult.secretParams);
                    CharSequence message = operation.message != null ? operation.message : fallbackMessage;
                    s1_2 request = new s1_2(hostId, accountId, challengeToken, reference, sessionConfig, requestContext,
                            derivedKey, secretInfo, message);
                    response = ((AuthService) session.m).sendSigning(request);
                    break;
                }
                // Every other ordinal goes through buildOperation with the full list and an
                // optional battery-mode name.
                default: {
                    String hostId = session.i.hostId;
                    String accountId = session.accountId;
                    SessionConfig sessionConfig = session.q;
                    LabeledValue keyLabel = session.authResult.keyLabel;
                    byte[] serverKey = session.authResult.serverKey;
                    j2_2 derivedKey = !keyLabel.label.equals(LabelTypes.primary) && !keyLabel.label.equals(LabelTypes.secondary) ? null
                            : session.f(serverKey, keyLabel.value);
                    r2_2 secretInfo = session.g(session.authResult.secretData, session.authResult.secretParams);
                    CharSequence message = operation.message;
                    if (message == null) {
                        message = fallbackMessage;
                    }
                    String reference = operation.reference;
                    NameHolder nameHolder;
                    // Modes 0 and 1 send no name holder; for example mode 2 sends
                    // BatteryModes.nameOf(2).
                    if (mode != 0 && mode != 1) {
                        String modeName = BatteryModes.nameOf(mode);
                        nameHolder = new NameHolder();
                        nameHolder.name = modeName;
                    } else {
                        nameHolder = null;
                    }
                    response = session.buildOperation(new i3_2(hostId, accountId, sessionConfig, requestContext, list,
                            derivedKey, secretInfo, message, reference, nameHolder), requestContext);
                    break;
                }
            }
            int status = response.status;
            // Status 0 is success: d and e run, the reply's session data is copied to the
            // response, and every key buffer of the round is wiped before anything is persisted.
            if (status == 0) {
                session.d();
                session.e();
                response.sessionData = session.authResult.sessionData;
                ByteWiper.wipe(session.authResult.serverKey);
                ByteWiper.wipe(session.authResult.keyMaterial);
                ByteWiper.wipe(session.authResult.extraKeyMaterial);
                ByteWiper.wipe(session.sessionKey);
                AuthResult cached = session.j;
                ByteWiper.wipe(cached != null ? cached.deviceKey : null);
                ByteWiper.wipe(storedSecret);
                ByteWiper.wipe(sessionSecret);
                ByteWiper.wipe(wrappedKey);
                ByteWiper.wipe(signature);
                ByteWiper.wipe(encodedSessionSecret);
                ByteWiper.wipe(encodedSecret);
                String hostToken = response.hostToken;
                if (hostToken != null) {
                    KeyRecord record = session.B.resolve(hostToken);
                    ByteWiper.wipe(response.hostToken.getBytes());
                    ByteWiper.wipe(record.getValue().getBytes());
                }
                ((SharedPrefsStore) session.o).beginEdit();
                // The version string is written in the same edit that is committed below or rolled
                // back in the catch.
                String version = new VersionParser(NativeUtil.decode(15576)).format();
                ((SharedPrefsStore) session.o).putString(version, StringConstants.versionKey);
                // Only AUTH_AND_ACTIVATE saves the method list and, when credentials holds stored
                // data, writes it as a tag under storedDataKey and advances its counter.
                if (session.authResult.mode == s2_2.AUTH_AND_ACTIVATE) {
                    AccountUtils.saveMethods(list, session.o);
                    byte[] storedData = session.credentials.storedData;
                    if (storedData != null) {
                        TagWriter tag = new TagWriter(storedData, 9);
                        ((SharedPrefsStore) session.o).putTag(tag, session.credentials.storedDataKey);
                        SharedPrefsStore store = (SharedPrefsStore) session.o;
                        String counterKey = session.credentials.counterKey;
                        // the stored counter alternates between 0 and 1
                        Integer counter = store.contains(counterKey) ? (store.getInteger(counterKey).intValue() + 1) % 2 : 0;
                        // If counterKey holds 1, (1 + 1) % 2 gives 0; if it holds 0 the result is
                        // 1, and an absent key is written as 0.
                        store.putInteger(counter, session.credentials.counterKey);
                        ByteWiper.wipe((byte[]) tag.payload);
                    }
                }
                ((SharedPrefsStore) session.o).commit();
                // The round's references are dropped after the commit and before the MoveRequest
                // is posted with the response.
                session.j = null;
                session.credentials = null;
                session.sessionKey = null;
                session.authResult = null;
                ((kd) session.k).s(new UiEvent[]{new MoveRequest(session, response)});
            } else if (status == 4) {
                // Status 4 copies the server's remaining attempts into retryState before the
                // ErrorResponse event is posted.
                ResponseCallback callback = session.retryState;
                callback.attemptsLeft = response.attemptsLeft;
                ErrorResponse errorResponse = new ErrorResponse(session, session.l, session.r, callback, response.error);
                ((kd) session.k).s(new UiEvent[]{errorResponse});
            } else if (status == 1) {
                // Status 1 is handed to h; other statuses post no event.
                session.h(response);
            }
        } catch (RuntimeException | ErrorCodeException e) {
            ((SharedPrefsStore) session.o).rollback();
            // With any uncommitted store edit rolled back, the failure is reported through i.
            session.i(e);
        } finally {
            // Runs after every outcome, including failures.
            System.gc();
        }
    }

    /**
     * Nulls i and j from the parent together with the four round fields, holding the instance
     * lock.
     */
    @Override
    public final synchronized void onComplete() {
        i = null;
        j = null;
        credentials = null;
        retryState = null;
        sessionKey = null;
        authResult = null;
    }

    /**
     * Reads the registration entry from the engine held in p; a missing entry becomes a
     * registration-data-too-old error. The result wraps the stored bytes with tag 2, and both
     * callers wipe its payload after use.
     */
    public final TagWriter loadRegistrationData() throws PersistentStorageException {
        EngineHolder engineHolder = this.p;
        TagWriter stored = engineHolder.engine.get(StringConstants.registrationKey);
        if (stored == null) {
            throw new PersistentStorageException(EMPTY_STRING, a_2.clientErrorRegistrationDataTooOld);
        }
        return new TagWriter((byte[]) stored.payload, 2);
    }

    public JsonResponse buildOperation(i3_2 operationRequest, RequestContext request) {
        throw null;
    }

    /**
     * The caller returns at once while execute runs on the new thread; only a failure to start the
     * thread is caught here, since execute reports its own errors.
     */
    public final void runInBackground(String keyName, ArrayList maskArray, int mask) {
        try {
            new Thread(() -> execute(this, keyName, maskArray, mask)).start();
        } catch (RuntimeException e) {
            i(e);
        }
    }

    /**
     * A missing secret key passes null to decodeSecret; the decoded string's bytes are returned,
     * and execute wipes them after a successful round.
     */
    public final byte[] loadStoredSecret() throws CryptoException {
        PersistentStore store = o;
        String key = StringConstants.secretKey;
        String secret = ((SharedPrefsStore) store).contains(key) ? ((SharedPrefsStore) o).getString(key) : null;
        return ((CryptoEngine) cipher).decodeSecret(secret).getBytes();
    }
}
